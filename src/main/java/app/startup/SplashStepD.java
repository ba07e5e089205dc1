package app.startup;

import com.seldenix.applock.ui.SplashActivity;

/** Runs the splash screen's step once the interstitial has loaded: SplashActivity.onInterstitialAdLoaded. */
public final class SplashStepD implements Runnable {
    private final SplashActivity activity;

    public SplashStepD(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.onInterstitialAdLoaded(activity);
    }
}
