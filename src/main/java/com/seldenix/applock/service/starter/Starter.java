package com.seldenix.applock.service.starter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

/**
 * Function: 从后台启动页面，依次尝试各个启动方式，直到回调判定页面已启动
 */
public abstract class Starter {
    /** How long a started page gets to report itself before the next way is tried. */
    static final long JUDGE_DELAY_MS = 500;

    public abstract boolean satisfy();

    public abstract void handle(Context context, Intent intent);

    public static void startActivityBg(Context context, Intent intent) {
        Companion.startActivityBg(context, intent, null);
    }

    public static void startActivityBg(Context context, Intent intent, StarterCallback callback) {
        Companion.startActivityBg(context, intent, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts with the first starter that suits the device, then asks the callback: 0 the page is
         * up, -1 not yet (the next starter is tried), anything else it cannot tell. The callback's
         * result gets the last answer; without a callback one starter is used.
         */
        public static void startActivityBg(Context context, Intent intent, StarterCallback callback) {
            // This is the order of trial. A starter whose satisfy() is false is skipped, and the
            // next one is tried only after the callback answers -1.
            List<Starter> starters = Arrays.asList(new StarterByHookMi(), new StarterByApi(), new StarterByTask());
            next(context, intent, callback == null ? new StarterCallback() : callback, starters, 0,
                    new Handler(Looper.getMainLooper()));
        }

        private static void next(Context context, Intent intent, StarterCallback callback, List<Starter> starters,
                                 int index, Handler handler) {
            while (index < starters.size() && !starters.get(index).satisfy()) {
                index++;
            }
            // When no starter is left that suits the device, the callback hears -1 at once, with
            // no delay.
            if (index >= starters.size()) {
                callback.result(-1);
                return;
            }
            int current = index;
            starters.get(current).handle(context, intent);
            // The check waits JUDGE_DELAY_MS on the main thread so the started page has time to
            // report itself. With three starters the last answer comes about 1.5 s after the call
            // at most.
            handler.postDelayed(() -> {
                int result = callback.judgeResult();
                // A -1 from the last starter is not retried but passed on to result.
                if (result == -1 && current + 1 < starters.size()) {
                    next(context, intent, callback, starters, current + 1, handler);
                } else {
                    callback.result(result);
                }
            }, JUDGE_DELAY_MS);
        }
    }
}
