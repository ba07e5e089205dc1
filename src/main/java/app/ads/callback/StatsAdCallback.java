/*
 * Shows debug toasts for interstitial events and, on a failure, gives the provider held in
 * InterstitialHolder one reload before clearing it. Loads and closes change no state. Only
 * failures touch InterstitialHolder, whose static adCounter is shared by every instance.
 */
package app.ads.callback;

import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class StatsAdCallback extends AdCallback {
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
    }

    @Override // app.ads.base.AdCallback
    public void onFailed(String str, Integer num) {
        String text = "error: " + str + "  ------  " + num;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        // Retry loading once, then drop the provider
        int i = InterstitialHolder.adCounter + 1;
        InterstitialHolder.adCounter = i;
        // This is the same once-only rule as the other holder callbacks, written as an explicit
        // read, add and store. From 0, failure one stores 1 and reloads; failure two stores 2 and
        // clears the slot.
        if (i <= 1) {
            InterstitialProvider interstitialProvider = InterstitialHolder.interstitial;
            // An empty holder on the first failure means no reload and no clearing, yet the count
            // is still spent.
            if (interstitialProvider == null) {
                return;
            }
            interstitialProvider.load();
            return;
        }
        InterstitialHolder.interstitial = null;
    }
}
