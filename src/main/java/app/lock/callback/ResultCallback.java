/*
 * Generic single-method callback that is handed a result of type T.
 */
package app.lock.callback;

public interface ResultCallback <T>{
    public void onResult(T result);
}
