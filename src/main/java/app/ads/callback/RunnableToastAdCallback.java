/*
 * Behaves like RunnableAdCallback. It shows a toast for each event when debugging is on and runs
 * the stored Runnable on each close and each failure, never on load; its overriding methods are
 * final.
 */
package app.ads.callback;

import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableToastAdCallback extends AdCallback {
    public final Runnable callback;

    public RunnableToastAdCallback(Runnable runnable) {
        this.callback = runnable;
    }

    @Override // app.ads.base.AdCallback
    public final void onLoaded() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
    }

    @Override // app.ads.base.AdCallback
    public final void onClosed() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
        // The toast, if any, is shown before the runnable, so whatever the runnable changes
        // happens after it.
        this.callback.run();
    }

    @Override // app.ads.base.AdCallback
    public final void onFailed(String p0, Integer p1) {
        // Null arguments concatenate as "null", so a message is still built when either value is
        // missing.
        String text = "error: " + p0 + "  ------  " + p1;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        this.callback.run();
    }
}
