package app.ui.lock.dialog;

import app.ui.binding.GestureLockBinding;
import h.r.b.j_2;

/**
 * Clears the drawn gesture so the user can retry. mBinding must be set before this runs, or it
 * throws.
 */
public final class ResetGestureRunnable implements Runnable {
    public final GestureUnlockScreen owner;

    public ResetGestureRunnable(GestureUnlockScreen gestureUnlockScreen) {
        this.owner = gestureUnlockScreen;
    }

    @Override
    public final void run() {
        GestureUnlockScreen screen = this.owner;
        j_2.e(screen, "this$0");
        GestureLockBinding gestureLockBinding = screen.mBinding;
        if (gestureLockBinding != null) {
            gestureLockBinding.gestureView.resetGesture();
        } else {
            j_2.l("mBinding");
            throw null;
        }
    }
}
