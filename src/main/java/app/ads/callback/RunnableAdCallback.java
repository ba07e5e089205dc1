/*
 * Shows debug toasts for ad events and runs the given Runnable on every close and every failure,
 * with no reload attempt and no shared holder state. A provider that reports both a failure and a
 * close for one ad runs the runnable twice.
 */
package app.ads.callback;

import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableAdCallback extends AdCallback {
    public final Runnable callback;

    /**
     * A null runnable is accepted here and only fails with NullPointerException when an event runs
     * it.
     */
    public RunnableAdCallback(Runnable runnable) {
        this.callback = runnable;
    }

    @Override // app.ads.base.AdCallback
    public void onLoaded() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
    }

    @Override // app.ads.base.AdCallback
    public void onClosed() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
        this.callback.run();
    }

    @Override // app.ads.base.AdCallback
    public void onFailed(String str, Integer num) {
        // Unlike the holder-based callbacks, a failure continues the flow at once instead of
        // retrying.
        String text = "error: " + str + "  ------  " + num;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        this.callback.run();
    }
}
