/*
 * Shows an interstitial as soon as it loads, and runs a caller's Runnable once the ad closes or
 * fails past its one retry. The ad comes from TertiaryAdHolder, so a provider must be stored there
 * before loading finishes. The holder's shared count limits reloads across all instances, and the
 * activity passed in is where the ad is displayed.
 */
package app.ads.callback;

import android.app.Activity;
import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableActivityAdCallback extends AdCallback {
    public final Activity activity;
    public final Runnable callback;

    /**
     * Neither argument is checked; a null runnable fails with NullPointerException at the first
     * close or final failure.
     */
    public RunnableActivityAdCallback(Runnable runnable, Activity activity) {
        this.callback = runnable;
        this.activity = activity;
    }

    @Override // app.ads.base.AdCallback
    public final void onLoaded() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
        // On load the ad is shown right away; the runnable waits for its close.
        InterstitialProvider provider = TertiaryAdHolder.interstitial;
        // With no provider held, nothing is shown, and the runnable is not run from here.
        if (provider != null) {
            provider.show(this.activity);
        }
    }

    @Override // app.ads.base.AdCallback
    public final void onClosed() {
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", "close inter ad", "adError"), Looper.myLooper())) {
            DebugToast.toast.setText("close inter ad");
            DebugToast.toast.show();
        }
        this.callback.run();
    }

    @Override // app.ads.base.AdCallback
    public final void onFailed(String p0, Integer p1) {
        String text = "error: " + p0 + "  ------  " + p1;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        // Retry loading once, then drop the provider and continue
        if (++TertiaryAdHolder.count <= 1) {
            // A first failure only reloads and leaves the runnable waiting. If the holder is empty
            // at that point, the method returns without running it or clearing anything.
            InterstitialProvider provider = TertiaryAdHolder.interstitial;
            if (provider != null) {
                provider.load();
                return;
            }
            return;
        }
        TertiaryAdHolder.interstitial = null;
        this.callback.run();
    }
}
