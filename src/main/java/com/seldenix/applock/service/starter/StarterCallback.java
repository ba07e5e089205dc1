/*
 * By default, judgeResult returns -2 and result ignores its argument.
 */
package com.seldenix.applock.service.starter;

public class StarterCallback {
    public int judgeResult() {
        return -2;
    }

    public void result(int result) {
    }
}
