package app.startup;

import com.seldenix.applock.ui.SplashActivity;

/** Runs the splash screen's step once the app-open ad has closed: SplashActivity.onAppOpenAdClosed. */
public final class AppOpenClosedStep implements Runnable {
    /**
     * Holds the activity strongly for as long as this step itself is kept.
     */
    private final SplashActivity activity;

    public AppOpenClosedStep(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.onAppOpenAdClosed(activity);
    }
}
