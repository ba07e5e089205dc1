/*
 * Holds one shared ExecutorService slot that stays null until some caller assigns it.
 */
package app.util;

import java.util.concurrent.ExecutorService;

public class ThreadPool {
    public static ExecutorService executor;
}
