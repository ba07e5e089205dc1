/*
 * Clears the drawn pattern on the gesture view of the given gesture unlock screen when run. If
 * that screen's binding has not been set yet, it throws Kotlin's uninitialized-property exception
 * instead.
 */
package app.ui.lock.dialog;

import app.ui.binding.GestureLockBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResetGestureRunnable implements Runnable {
    public final GestureUnlockScreen owner;

    public ResetGestureRunnable(GestureUnlockScreen gestureUnlockScreen) {
        this.owner = gestureUnlockScreen;
    }

    @Override
    public final void run() {
        GestureUnlockScreen screen = this.owner;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        GestureLockBinding gestureLockBinding = screen.binding;
        if (gestureLockBinding != null) {
            gestureLockBinding.gestureView.resetGesture();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
