/*
 * Runnable that hands response data to ResponseCallback.onSuccess. HttpResponseCallback posts it
 * to the main-thread handler.
 */
package app.net;

public class SuccessRunnable implements Runnable {
    public final NetClient.ResponseCallback callback;
    public final Object data;

    /**
     * The client is not stored. data is either the raw body string or the object Gson parsed.
     */
    public SuccessRunnable(NetClient client, NetClient.ResponseCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }
}
