package app.support;

import android.os.Looper;

import app.util.Utils;

/** The ad callbacks' name for Utils.logErrorAndGetMainLooper. */
public final class Outlines {
    public static Looper logAndGetLooper(String str, String str2, String str3) {
        return Utils.logErrorAndGetMainLooper(str, str2, str3);
    }
}
