package app.lock.callback;

import android.view.View;

/**
 * Receives finger touch and lift events and supplies the view they relate to.
 */
public interface FingerStateListener {
    /**
     * when user finger touched
     */
    void onFingerTouch();
    /**
     * when user finger is lifted and matched
     */
    void onFingerUpMatched();
    /**
     * when user finger is lifted and unmatched
     */
    void onFingerUpUnmatched();
    /**
     * when user move finger away
     */
    void onNoFinger();

    /**
     * Returns the view this listener is attached to.
     */
    View getView();
}
