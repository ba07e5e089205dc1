/*
 * Reacts to pattern checks from the gesture view on behalf of a GestureUnlockScreen. It locks
 * input when a check starts, calls the host's success path when the pattern matches, and on a
 * mismatch updates the chance counter, shakes the views, vibrates and advances the host's shared
 * fail count. After every result it schedules a reset of the gesture on the main thread.
 */
package app.ui.lock.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldenix.applock.R;
import com.seldenix.applock.view.GestureLockLayout;

import app.ui.binding.GestureLockBinding;
import app.camera.CameraHelper;

import kotlin.jvm.internal.Intrinsics;

public final class GestureVerifyListener implements GestureLockLayout.OnLockVerifyListener {
    public final GestureUnlockScreen host;

    public GestureVerifyListener(GestureUnlockScreen host) {
        this.host = host;
    }

    @Override // com.seldenix.applock.view.GestureLockLayout.OnLockVerifyListener
    public void onVerifyStart() {
        GestureLockBinding binding = this.host.binding;
        if (binding != null) {
            // Input is blocked while a check runs, so no second pattern can start before the reset
            // runnable below is run.
            binding.gestureView.setTouchable(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override // com.seldenix.applock.view.GestureLockLayout.OnLockVerifyListener
    public void onGestureSelected(int y) {
    }

    @Override // com.seldenix.applock.view.GestureLockLayout.OnLockVerifyListener
    public void onVerifyResult(boolean isOK) {
        if (isOK) {
            this.host.onUnlockSuccess();
        } else {
            GestureLockBinding binding = this.host.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.chance.setVisibility(View.VISIBLE);
            GestureUnlockScreen gestureUnlockScreen = this.host;
            // Starting from 5, the first wrong pattern shows 4 in the chances string, the second
            // shows 3, and so on.
            gestureUnlockScreen.chancesLeft--;
            GestureLockBinding binding2 = gestureUnlockScreen.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding2.chance.setText(gestureUnlockScreen.getContext().getString(R.string.chances, Integer.valueOf(this.host.chancesLeft)));
            GestureUnlockScreen gestureUnlockScreen2 = this.host;
            GestureLockBinding binding3 = gestureUnlockScreen2.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The same shake animation is started on both the counter and the gesture view, so
            // they move together.
            binding3.chance.startAnimation(gestureUnlockScreen2.shakeAnimation);
            GestureUnlockScreen gestureUnlockScreen3 = this.host;
            GestureLockBinding binding4 = gestureUnlockScreen3.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding4.gestureView.startAnimation(gestureUnlockScreen3.shakeAnimation);
            app.utils.AppUtils.vibrate(this.host.getContext());
            BaseLockDialog baseLockDialog = this.host;
            // failCount lives in the base dialog and is shared by every unlock screen type.
            // Because the test is >=, every failure at or past maxFailCount takes a photo, not
            // just the first.
            int newFailCount = baseLockDialog.failCount + 1;
            baseLockDialog.failCount = newFailCount;
            if (newFailCount >= baseLockDialog.maxFailCount) {
                CameraHelper.takePhoto();
            }
        }
        // This runs after both success and failure, with a 300 ms delay, so the red or cleared
        // pattern stays visible briefly before the reset.
        new Handler(Looper.getMainLooper()).postDelayed(new ResetGestureRunnable(this.host), 300L);
    }
}
