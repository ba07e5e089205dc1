package app.ads.callback;

import app.ads.base.AdCallback;

/**
 * Runs onFinish when the ad is closed or fails to show; a load is ignored.
 */
public final class DismissCallback extends AdCallback {
    public final Runnable onFinish;

    public DismissCallback(Runnable runnable) {
        this.onFinish = runnable;
    }

    @Override // app.ads.base.AdCallback
    public void onLoaded() {
    }

    @Override // app.ads.base.AdCallback
    public void onClosed() {
        this.onFinish.run();
    }

    @Override // app.ads.base.AdCallback
    public void onFailed(String message, Integer code) {
        this.onFinish.run();
    }
}
