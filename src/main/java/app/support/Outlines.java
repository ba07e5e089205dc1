package app.support;

import android.os.Looper;

import app.util.Utils;

/** The ad callbacks' name for Utils.logErrorAndGetMainLooper. */
public final class Outlines {
    /**
     * Logs prefix plus message at error level, then returns the main looper.
     */
    public static Looper logAndGetLooper(String prefix, String message, String tag) {
        return Utils.logErrorAndGetMainLooper(prefix, message, tag);
    }
}
