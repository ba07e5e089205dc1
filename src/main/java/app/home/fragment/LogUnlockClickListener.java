/*
 * Lets the user turn on debug logging for the ad code by tapping five times quickly. The click
 * count and timing live in static fields of DebugToast, so one shared INSTANCE is enough. On the
 * fifth tap inside the window it sets DebugToast.enabled, shows an "open log" toast when running
 * on the main looper, and creates a "log" file in the app's files directory. After that, later
 * taps do nothing.
 */
package app.home.fragment;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.advert.DebugToast;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class LogUnlockClickListener implements View.OnClickListener {
    /**
     * A stateless singleton, because all of the counter state sits in DebugToast.
     */
    public static final LogUnlockClickListener INSTANCE = new LogUnlockClickListener();

    @Override
    public final void onClick(View view) {
        try {
            // Once logging is on, the whole block is skipped, so the toggle works only one way.
            if (!DebugToast.enabled) {
                // five clicks within two seconds turn on the ad log
                long currentTimeMillis = System.currentTimeMillis();
                // Zero marks a window that has not started, so the first tap starts the timer at
                // its own time.
                if (DebugToast.firstClickTime == 0L) {
                    DebugToast.firstClickTime = currentTimeMillis;
                }
                // Example: taps at 0, 300, 700, 1100 and 1500 ms give counts 1 to 5. A tap 2000 ms
                // or more after the first one resets the count to 0 instead of 1, so the following
                // tap begins a new window.
                if (currentTimeMillis - DebugToast.firstClickTime < 2000L) {
                    DebugToast.clickCount++;
                } else {
                    DebugToast.clickCount = 0;
                    DebugToast.firstClickTime = 0L;
                }
                Utils.logErrorWithCode(DebugToast.clickCount, "onclick: ", "adError");
                if (DebugToast.clickCount >= 5) {
                    DebugToast.enabled = true;
                    Intrinsics.checkNotNullParameter("open log", "text");
                    // The toast is shown only when the calling thread's looper equals the looper
                    // returned by the helper.
                    if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "open log", "adError"), Looper.myLooper())) {
                        Toast toast = DebugToast.toast;
                        if (toast == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast.setText("open log");
                        Toast toast2 = DebugToast.toast;
                        if (toast2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast2.show();
                    }
                    Application app = DebugToast.app;
                    if (app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    File filesDir = app.getFilesDir();
                    File file = new File(filesDir, "log");
                    // createNewFile can throw IOException, and the catch below handles that.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring them
            // on onClick.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept a checked Throwable here; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
