/*
 * Turns app-open load results into one continuation: a load runs onFinish, an early failure
 * reloads the held provider, and a later failure drops it and runs onFinish.
 */
package app.ads.callback;

import app.ads.base.AdCallback;
import app.ads.base.AppOpenProvider;

public final class AppOpenRetryCallback extends AdCallback {
    public final Runnable onFinish;

    public AppOpenRetryCallback(Runnable runnable) {
        this.onFinish = runnable;
    }

    @Override // app.ads.base.AdCallback
    public void onLoaded() {
        this.onFinish.run();
    }

    @Override // app.ads.base.AdCallback
    public void onClosed() {
    }

    @Override // app.ads.base.AdCallback
    public void onFailed(String message, Integer code) {
        AdRetryHolder.retryCount++;
        // The count is shared and not reset here: from 0, the first failure makes it 1 and
        // reloads, the second makes it 2 and gives up; with no provider held, returns without
        // onFinish.
        if (AdRetryHolder.retryCount <= 1) {
            AppOpenProvider appOpenProvider = AdRetryHolder.appOpenAd;
            if (appOpenProvider != null) {
                appOpenProvider.load();
                return;
            }
            return;
        }
        AdRetryHolder.appOpenAd = null;
        this.onFinish.run();
    }
}
