/*
 * Shows debug toasts for interstitial events and handles failures by reloading the provider in
 * PrimaryAdHolder once, then clearing that slot. Nothing here runs caller code; the only lasting
 * effects are on PrimaryAdHolder's static fields.
 */
package app.ads.callback;

import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class ToastAdCallback extends AdCallback {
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
        // The text is built before the enabled check, so the string is made even when no toast
        // appears.
        String text = "error: " + str + "  ------  " + num;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        // Retry loading once, then drop the provider
        if (++PrimaryAdHolder.count <= 1) {
            // From a count of 0, the first failure arrives here as 1. The increment happens even
            // when the holder is empty, so that failure still uses up the one retry.
            InterstitialProvider provider = PrimaryAdHolder.interstitial;
            if (provider != null) {
                provider.load();
            }
        } else {
            PrimaryAdHolder.interstitial = null;
        }
    }
}
