/*
 * Interstitial twin of the app-open retry callback: a load runs onFinish, an early failure reloads
 * the held provider, a later one drops it and runs onFinish.
 */
package app.ads.callback;

import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;

public final class InterstitialRetryCallback extends AdCallback {
    public final Runnable onFinish;

    public InterstitialRetryCallback(Runnable runnable) {
        this.onFinish = runnable;
    }

    @Override
    public void onLoaded() {
        this.onFinish.run();
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onFailed(String message, Integer code) {
        AdRetryHolder.retryCount++;
        // Shares retryCount with the app-open retry: from 0, one failure reloads, the next gives
        // up; a null provider returns without onFinish.
        if (AdRetryHolder.retryCount <= 1) {
            InterstitialProvider interstitialProvider = AdRetryHolder.interstitialAd;
            if (interstitialProvider != null) {
                interstitialProvider.load();
                return;
            }
            return;
        }
        AdRetryHolder.interstitialAd = null;
        this.onFinish.run();
    }
}
