/*
 * Supplies a FingerStateListener on request, through one abstract method and no state.
 */
package app.lock.callback;

public interface ListenerProvider {
    FingerStateListener getListener();
}
