/*
 * Unlocks a locked app with a drawn gesture checked against the pattern saved under
 * "gesturelock_key". A wrong pattern counts down the chances shown, shakes and vibrates, and calls
 * takePhoto. Every result resets the drawing after 300 ms. initView also shows a native ad, and
 * chooses between a fingerprint option and a "forgot password" link depending on whether a
 * security answer is saved. onResume shows the icon of the locked package.
 */
package com.seldenix.applock.ui.unlock;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.camera.core.Preview;

import com.seldenix.applock.R;
import com.seldenix.applock.ui.home.EncryptedActivity;
import com.seldenix.applock.view.GestureLockLayout;
import com.zennolix.advert.bean.Position;

import app.advert.AdPositions;
import app.ui.binding.GestureLockBinding;
import app.ui.lock.LockActivity;
import app.util.AppUtils;
import app.session.PrefsHelper;

public final class GestureUnlockActivity extends LockActivity<GestureLockBinding> {




    /**
     * Chances left shown to the user. It starts at 5, matching setTryTimes, and drops by one per
     * wrong pattern.
     */
    private int mNumber = 5;
    private Animation animation;

    /**
     * 手势监听
     */
    private void gestureListener() {
        String pwd = PrefsHelper.Holder.INSTANCE.getPrefs().getString("gesturelock_key", "");
        // With no saved pattern, the view gets no answer or listener, so nothing can verify.
        if (!TextUtils.isEmpty(pwd)) {
            mBinding.gestureView.setCurrentType(2);
            mBinding.gestureView.setTouchedPathColor(Color.parseColor("#FFFFFF"));
            mBinding.gestureView.setAnswer(pwd);
            mBinding.gestureView.setDotCount(3);
            mBinding.gestureView.setMode(GestureLockLayout.VERIFY_MODE);
            mBinding.gestureView.setTryTimes(5);
            animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            mBinding.gestureView.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
                @Override
                public void onGestureSelected(int id) {

                }

                @Override
                public void onVerifyStart() {
                    // Blocks further touches while the drawn pattern is being judged.
                    mBinding.gestureView.setTouchable(false);
                }

                @Override
                public void onVerifyResult(boolean thisTimeGestureIsRight) {
                    if (thisTimeGestureIsRight) {
                        unLockSuccess();
                    } else {
                        mBinding.chance.setVisibility(View.VISIBLE);
                        mNumber--;
                        // Decremented before display, so the first wrong try shows 4.
                        mBinding.chance.setText(getString(R.string.chances, mNumber));
                        mBinding.chance.startAnimation(animation);
                        mBinding.gestureView.startAnimation(animation);
                        app.utils.AppUtils.vibrate(GestureUnlockActivity.this);
                        takePhoto();
                    }
                    // Runs on both outcomes, so the view is cleared after a success too.
                    resetGesture();
                }
            });
        }
    }

    private void resetGesture() {
        Handler handler = new Handler(getMainLooper());
        // The delay keeps the drawn path and shake visible briefly before clearing.
        handler.postDelayed(() -> mBinding.gestureView.resetGesture(), 300);
    }

    @Override
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        Preview.SurfaceProvider surfaceProvider = mBinding.previewView.getSurfaceProvider();
        return surfaceProvider;
    }

    @Override
    public void initAnimation() {
        super.initAnimation();
        // Hands this layout's two Lottie views to the base class.
        setCleanAnimation(mBinding.cleanAnimation);
        setSpeedAnimation(mBinding.speedAnimation);
    }

    @Override
    public void initView() {
        super.initView();

        gestureListener();


        Position nativeAdPosition = AdPositions.selectAd(AdPositions.positions3005);
        if (nativeAdPosition != null) {
            mBinding.nativeView.show(nativeAdPosition.getAdv(),nativeAdPosition.getPos_id(),nativeAdPosition.getPositionId());
        }
        mBinding.appName.setText(getString(R.string.app_name));
        String answer = PrefsHelper.Holder.INSTANCE.getPrefs().getString("encrypted_answer", "");
        // With no saved security answer, recovery is not offered; fingerprint is shown only if the
        // device can use it.
        if (answer.length() == 0) {
            if (app.utils.AppUtils.isFingerprintUsable(this)) {
                mBinding.fingerprintPassword.setVisibility(View.VISIBLE);
            } else {
                mBinding.fingerprintPassword.setVisibility(View.GONE);
            }
            mBinding.forgotPassword.setVisibility(View.GONE);
        } else {
            mBinding.fingerprintPassword.setVisibility(View.GONE);
            mBinding.forgotPassword.setVisibility(View.VISIBLE);
        }
        mBinding.forgotPassword.setOnClickListener(v -> {
            final Bundle bundle = new android.os.Bundle();
            // type 1 is passed to EncryptedActivity for the recovery flow.
            bundle.putInt("type", 1);
            openActivity(EncryptedActivity.class, bundle);
        });
        mBinding.fingerprintPassword.setOnClickListener(v -> {

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped when the base class has no package name. If the icon cannot be loaded, the app
        // logo is used.
        if (!(getPkgName().length() == 0)) {
            Drawable drawable = AppUtils.loadAppIcon(this, getPkgName());
            if (drawable != null) {
                mBinding.logo.setImageDrawable(drawable);
            } else {
                mBinding.logo.setImageResource(R.mipmap.logo);
            }
        }
    }

    @Override
    public GestureLockBinding getViewBinding() {
        GestureLockBinding inflate = GestureLockBinding.bind(getLayoutInflater().inflate(R.layout.activity_unlock, null, false));
        return inflate;
    }

    @Override
    public void initData() {

    }
}
