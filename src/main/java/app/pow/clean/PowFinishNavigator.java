/*
 * Decides how to leave the power screen: when a loaded interstitial exists and AdSwitch.disabled
 * is false, it shows the ad and attaches a ToastThenRunAdCallback carrying a PowFinishLauncher as
 * the ad's listener; otherwise it runs the launcher at once.
 */
package app.pow.clean;

import app.advert.AdSwitch;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.ads.base.InterstitialProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PowFinishNavigator implements Runnable {

    /**
     * The hosting fragment.
     */
    public final PowCleanFragment fragment;

    public PowFinishNavigator(PowCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PowCleanFragment fragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing happens in that case.
        if (activity != null) {
            PowFinishLauncher runnable = new PowFinishLauncher(fragment, activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(runnable, "runnable");
            InterstitialProvider mInterstitialAd = InterstitialHolder.interstitial;
            boolean canDisplayAd = mInterstitialAd != null && mInterstitialAd.isLoaded() && !AdSwitch.disabled;
            if (canDisplayAd) {
                // InterstitialHolder.interstitial is a shared static field, so it is read and
                // null-checked again before each use.
                InterstitialProvider mInterstitialAd2 = InterstitialHolder.interstitial;
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(activity);
                }
                InterstitialProvider interstitialAd = InterstitialHolder.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.listener = new ToastThenRunAdCallback(runnable);
                }
            } else {
                runnable.run();
            }
        }
    }
}
