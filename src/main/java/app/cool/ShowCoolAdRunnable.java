/*
 * Second timed step of the cool-down flow. It builds the finish step for the fragment's current
 * activity. If an interstitial is loaded and ads are not switched off, it shows the ad and hands
 * the finish step to the ad's callback. Otherwise it finishes right away. A fragment that is
 * detached gets no activity, so nothing happens.
 */
package app.cool;

import androidx.fragment.app.FragmentActivity;

import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.advert.AdSwitch;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCoolAdRunnable implements Runnable {
    public final CoolThirdFragment fragment;

    public ShowCoolAdRunnable(CoolThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CoolThirdFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The activity is captured now, so the finish step closes this activity even if the ad
            // callback runs later.
            FinishCoolRunnable finishRunnable = new FinishCoolRunnable(fragment, activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(finishRunnable, "runnable");
            InterstitialProvider interstitial = InterstitialHolder.interstitial;
            // Show the interstitial if it is ready, finishing once it is closed
            if (interstitial != null && interstitial.isLoaded() && !AdSwitch.disabled) {
                InterstitialProvider shownInterstitial = InterstitialHolder.interstitial;
                if (shownInterstitial != null) {
                    shownInterstitial.show(activity);
                }
                InterstitialProvider listenedInterstitial = InterstitialHolder.interstitial;
                if (listenedInterstitial != null) {
                    // The new callback replaces the stats callback set in
                    // CoolThirdFragment.initView.
                    listenedInterstitial.listener = new ToastThenRunAdCallback(finishRunnable);
                }
            } else {
                // With no ready ad, or with ads switched off, the finish screen opens without
                // waiting.
                finishRunnable.run();
            }
        }
    }

}
