package app.startup;

import com.seldenix.applock.ui.SplashActivity;

/** Runs the splash screen's step once the interstitial has closed: SplashActivity.onInterstitialAdClosed. */
public final class InterstitialClosedStep implements Runnable {
    /**
     * Holds the activity strongly for as long as this step itself is kept.
     */
    private final SplashActivity activity;

    public InterstitialClosedStep(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.onInterstitialAdClosed(activity);
    }
}
