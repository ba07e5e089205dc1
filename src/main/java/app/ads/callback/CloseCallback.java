package app.ads.callback;

import app.ads.base.AdCallback;

/**
 * Runs onFinish on close, and on a failed show, so the flow goes on.
 */
public final class CloseCallback extends AdCallback {
    public final Runnable onFinish;

    public CloseCallback(Runnable runnable) {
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
