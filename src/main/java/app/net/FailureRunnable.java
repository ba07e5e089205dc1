/*
 * Runnable that delivers a request failure to a ResponseCallback; NetClient.notifyFailure posts it
 * to the main-thread handler so onFailure runs on the UI thread.
 */
package app.net;

import okhttp3.Request;

public class FailureRunnable implements Runnable {
    public final NetClient.ResponseCallback callback;
    public final Request request;
    public final Exception exception;

    /**
     * The client argument is not stored.
     */
    public FailureRunnable(NetClient client, NetClient.ResponseCallback callback, Request request, Exception exception) {
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        // With a null callback, run does nothing.
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }
}
