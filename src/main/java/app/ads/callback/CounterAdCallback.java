/*
 * Reacts to interstitial ad events with optional debug toasts, and on a load failure retries
 * through the provider kept in SecondaryAdHolder. Loads and closes only show the toast. Failures
 * advance SecondaryAdHolder.count, a static shared with every other user of that holder, so the
 * single reload is spent across all instances rather than once per instance.
 */
package app.ads.callback;

import android.os.Looper;
import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;
import app.support.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class CounterAdCallback extends AdCallback {
    @Override // app.ads.base.AdCallback
    public final void onLoaded() {
        // The && chain stops at the flag, so logAndGetLooper is called only when
        // DebugToast.enabled is true; the shared toast then shows only if the looper it returns
        // equals this thread's, compared with the null-safe Intrinsics.areEqual.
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
    }

    @Override // app.ads.base.AdCallback
    public final void onFailed(String p0, Integer p1) {
        // With p0 "timeout" and p1 3 this reads "error: timeout  ------  3"; a null argument is
        // printed as "null".
        String text = "error: " + p0 + "  ------  " + p1;
        if (DebugToast.enabled && Intrinsics.areEqual(Outlines.logAndGetLooper("log: ", text, "adError"), Looper.myLooper())) {
            DebugToast.toast.setText(text);
            DebugToast.toast.show();
        }
        // Retry loading once, then drop the provider
        if (++SecondaryAdHolder.count <= 1) {
            // The count starts at 0, so the first failure makes it 1 and reloads the held
            // provider, if there is one. The second failure makes it 2 and falls through to clear
            // the slot.
            InterstitialProvider provider = SecondaryAdHolder.interstitial;
            if (provider != null) {
                provider.load();
                return;
            }
            return;
        }
        // Reached on the second and every later failure; the slot stays null until other code
        // stores a provider again.
        SecondaryAdHolder.interstitial = null;
    }
}
