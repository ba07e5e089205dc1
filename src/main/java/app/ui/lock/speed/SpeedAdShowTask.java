/*
 * Runnable that ends the speed-up flow and shows an interstitial ad first when one is loaded and
 * ads are not switched off. Without a usable ad it runs SpeedFinishTask at once. Otherwise it
 * shows the ad and sets a ToastThenRunAdCallback wrapping SpeedFinishTask as the provider's
 * listener.
 */
package app.ui.lock.speed;

import com.seldenix.applock.ui.speed.SpeedActivity;

import app.advert.AdSwitch;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedAdShowTask implements Runnable {
    public final SpeedActivity activity;

    public SpeedAdShowTask(SpeedActivity speedActivity) {
        this.activity = speedActivity;
    }

    @Override
    public final void run() {
        SpeedActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SpeedFinishTask runnable = new SpeedFinishTask(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        InterstitialProvider adProvider = InterstitialHolder.interstitial;
        // Goes straight to the finish step when no provider exists, its ad is not loaded, or
        // AdSwitch.disabled is set.
        if ((adProvider == null || !adProvider.isLoaded()) || AdSwitch.disabled) {
            runnable.run();
            return;
        }
        InterstitialProvider showProvider = InterstitialHolder.interstitial;
        if (showProvider != null) {
            showProvider.show(activity);
        }
        // The shared provider is read again for each use, so each step is null-checked separately;
        // the listener is assigned only after show has been called.
        InterstitialProvider interstitialProvider = InterstitialHolder.interstitial;
        if (interstitialProvider != null) {
            interstitialProvider.listener = new ToastThenRunAdCallback(runnable);
        }
    }
}
