/*
 * Single-method callback that hands one result of type T to the caller.
 */
package app.net;

public interface Callback<T> {
    void onResult(T result);
}
