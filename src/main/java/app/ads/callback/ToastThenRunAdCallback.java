/*
 * Turns ad events into one continuation: on close or failure it shows an optional debug toast and
 * then runs onFinish, while a successful load only toasts. The failure text joins message and
 * code, e.g. message "timeout" with code 3 gives "error: timeout  ------  3".
 */
package app.ads.callback;

import android.os.Looper;
import android.widget.Toast;

import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class ToastThenRunAdCallback extends AdCallback {
    public final Runnable onFinish;

    public ToastThenRunAdCallback(Runnable runnable) {
        this.onFinish = runnable;
    }

    /**
     * A successful load only toasts, with the same text as a close, and never runs onFinish.
     */
    @Override // app.ads.base.AdCallback
    public void onLoaded() {
        // Debug toast, only shown on the main thread
        if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            Toast toast = DebugToast.toast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast.setText("close inter ad");
            Toast toast2 = DebugToast.toast;
            if (toast2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast2.show();
        }
    }

    @Override // app.ads.base.AdCallback
    public void onClosed() {
        if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            Toast toast = DebugToast.toast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast.setText("close inter ad");
            Toast toast2 = DebugToast.toast;
            if (toast2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast2.show();
        }
        // Runs after the toast step on every close, whether or not a toast was shown.
        this.onFinish.run();
    }

    @Override // app.ads.base.AdCallback
    public void onFailed(String message, Integer code) {
        // A null message or code shows as "null", e.g. "error: null  ------  null".
        String text = "error: " + message + "  ------  " + code;
        if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", text, "adError"), Looper.myLooper())) {
            Toast toast = DebugToast.toast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast.setText(text);
            Toast toast2 = DebugToast.toast;
            if (toast2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast2.show();
        }
        // A failed load or show goes on to onFinish just as a close does.
        this.onFinish.run();
    }
}
