/*
 * Base for interstitial ads holding one listener; isReady just returns isLoaded, and setListener
 * and setAdCallback both write the field getAdCallback reads.
 */
package app.ads.base;

import android.app.Activity;

public abstract class InterstitialProvider {
    public AdCallback listener;

    public abstract boolean isLoaded();

    public abstract void load();

    public abstract void show(Activity activity);

    public boolean isReady() {
        return isLoaded();
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }

    public AdCallback getAdCallback() {
        return listener;
    }

    public void setAdCallback(AdCallback listener) {
        this.listener = listener;
    }
}
