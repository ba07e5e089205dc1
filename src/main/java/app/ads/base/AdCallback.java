/*
 * Receives ad results: loaded, closed, or failed with a message and code.
 */
package app.ads.base;

public abstract class AdCallback {
    public abstract void onClosed();

    public abstract void onFailed(String message, Integer code);

    public abstract void onLoaded();
}
