/*
 * Unlocks a locked app with a numeric PIN typed on a custom keyboard. The entry is compared with
 * the "number_pwd" preference. A match unlocks; a mismatch clears the entry, shakes the prompt,
 * shows a toast and calls takePhoto. initData also shows a native ad and the app name.
 */
package com.seldenix.applock.ui.unlock;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.camera.core.Preview;

import com.seldenix.applock.R;
import com.zennolix.advert.bean.Position;

import app.advert.AdPositions;
import app.ui.binding.LockScreenBinding;
import app.ui.lock.LockActivity;
import app.util.ToastUtils;
import app.lock.fingerprint.callback.AppActionListener;
import app.session.PrefsHelper;

import java.util.Objects;

public final class NumberUnlockActivity extends LockActivity<LockScreenBinding> {

    /**
     * Loaded in initView; used only when a wrong PIN is entered.
     */
    private Animation mAnimation;

    @Override
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        Preview.SurfaceProvider surfaceProvider = mBinding.previewView.getSurfaceProvider();
        return surfaceProvider;
    }

    @Override
    public void initAnimation() {
        super.initAnimation();
        setCleanAnimation(mBinding.cleanAnimation);
        setSpeedAnimation(mBinding.speedAnimation);
    }

    @Override
    public void initView() {
        super.initView();
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    @Override
    public void initData() {

        Position nativeAdPosition = AdPositions.selectAd(AdPositions.positions3005);
        if (nativeAdPosition != null) {
            mBinding.nativeView.show(nativeAdPosition.getAdv(),nativeAdPosition.getPos_id(),nativeAdPosition.getPositionId());
        }

        mBinding.appName.setText(getString(R.string.app_name));

        // Links the keyboard to the dots view, so keypresses show as entered digits.
        mBinding.keyboardView.setPasswordView(mBinding.pwdView);

        mBinding.keyboardView.setCallBack(new AppActionListener() {
            @Override
            public void onCancel() {
                // Cancel restores the default prompt after an error message.
                mBinding.tvConfirmPwd.setText(getString(R.string.enter_the_password));
            }

            @Override
            public void onPasswordEntered(String password) {
                // Objects.equals compares by value, with no exception on null.
                if (Objects.equals(PrefsHelper.Holder.INSTANCE.getPrefs().getString("number_pwd", ""), password)) {
                    unLockSuccess();
                } else {
                    // Clears the typed digits so the next try starts empty.
                    mBinding.keyboardView.restPwd();
                    mBinding.tvConfirmPwd.startAnimation(mAnimation);
                    mBinding.tvConfirmPwd.setText(getString(R.string.wrong_password));
                    ToastUtils.showToast(getString(R.string.wrong_password));
                    takePhoto();
                }
            }
        });
    }

    @Override
    public LockScreenBinding getViewBinding() {
        LockScreenBinding inflate = LockScreenBinding.bind(getLayoutInflater().inflate(R.layout.activity_number_unlock, null, false));
        return inflate;
    }
}
