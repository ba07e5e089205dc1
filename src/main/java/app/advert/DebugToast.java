/*
 * Shows short debug toasts for ad events while a flag is on, after logging the text at error level
 * under tag adError. init stores the application, builds one reusable Toast and reads the flag.
 * showToast, and its alias toast, then reuse that single Toast by changing its text each time.
 */
package app.advert;

import android.app.Application;
import android.os.Looper;
import android.widget.Toast;

import app.util.Utils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DebugToast {
    public static Application app;
    public static long firstClickTime;
    public static int clickCount;
    public static Toast toast;
    /**
     * Starts false, so before init each showToast call does nothing.
     */
    public static boolean enabled = false;

    /** The debug toasts are on while the file "log" (made by five taps, LogUnlockClickListener) exists. */
    public static final void init(Application application) {
        app = application;
        toast = Toast.makeText(application, "", Toast.LENGTH_SHORT);
        enabled = new File(application.getFilesDir(), "log").exists();
    }

    public static final void toast(String str) {
        showToast(str);
    }

    public static final void showToast(String str) {
        Toast toast2;
        Intrinsics.checkNotNullParameter(str, "text");
        if (enabled != false) {
            // Logs the text, then shows the toast only on the main thread.
            if (Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", str, "adError"), Looper.myLooper())) {
                Toast toast3 = toast;
                // Reached only if enabled was set true without init, in which case it throws
                // UninitializedPropertyAccessException.
                if (toast3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }
                toast3.setText(str);
                toast2 = toast;
                if (toast2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }
                toast2.show();
            }
        }
    }
}
