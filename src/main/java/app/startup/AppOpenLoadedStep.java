package app.startup;

import com.seldenix.applock.ui.SplashActivity;

/** Runs the splash screen's step once the app-open ad has loaded: SplashActivity.onAppOpenAdLoaded. */
public final class AppOpenLoadedStep implements Runnable {
    /**
     * Holds the activity strongly for as long as this step itself is kept.
     */
    private final SplashActivity activity;

    public AppOpenLoadedStep(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.onAppOpenAdLoaded(activity);
    }
}
