/*
 * Builds and runs the numeric-PIN unlock dialog. createView stores the binding that
 * loadViewReferences, setupViews and getPreviewSurfaceProvider all read, so it must run first.
 * setupViews sets the logo and ad, then links the keyboard to the PIN display and installs a
 * callback. The callback checks each entered PIN against the stored number_pwd preference, unlocks
 * on a match, and otherwise counts the failure, clears the input and shakes the prompt. The shared
 * failCount in the base dialog decides when a photo is taken, while chancesLeft is local to this
 * screen.
 */
package app.ui.lock.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;
import com.zennolix.advert.bean.Position;

import androidx.camera.core.Preview;

import app.camera.CameraHelper;
import app.advert.AdPositions;
import app.lock.fingerprint.callback.AppActionListener;
import app.session.PrefsHelper;
import app.ui.binding.LockScreenBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NumberUnlockScreen extends BaseLockDialog {
    public LockScreenBinding binding;
    public Animation shakeAnimation;
    /**
     * Lowered before each comparison, so it can go negative. Once it does, PINs are no longer
     * compared at all.
     */
    public int chancesLeft = 5;

    public NumberUnlockScreen(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_number_unlock, null);
        LockScreenBinding bind = LockScreenBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
        setContentView(view);
    }

    @Override
    public void loadViewReferences() {
        LockScreenBinding binding = this.binding;
        if (binding != null) {
            cleanAnimation = binding.cleanAnimation;
            speedAnimation = binding.speedAnimation;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        // Unlike the gesture screen, no app label is set here; only the icon is replaced, with the
        // app logo as fallback.
        ImageView logo = (ImageView) findViewById(R.id.logo);

        if (this.appName.length() > 0) {
            Drawable icon = AppUtils.loadAppIcon(getContext(), this.appName);
            if (icon != null) {
                logo.setImageDrawable(icon);
            } else {
                logo.setImageResource(R.mipmap.logo);
            }
        }

        Position selectedPosition = AdPositions.selectAd(AdPositions.positions3005);
        if (selectedPosition != null) {
            LockScreenBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.nativeView.show(selectedPosition.getAdv(), selectedPosition.getPos_id(), selectedPosition.getPositionId());
        }

        // Loaded unconditionally, so the callback below can always shake the prompt.
        this.shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        LockScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        KeyboardView keyboardView = binding.keyboardView;
        LockScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The keyboard writes its digits into this view, and the callback fires when it reports a
        // full entry.
        keyboardView.setPasswordView(binding2.pwdView);
        LockScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding3.keyboardView.setCallBack(new AppActionListener() {
            @Override
            public void onCancel() {
                LockScreenBinding binding4 = NumberUnlockScreen.this.binding;
                if (binding4 != null) {
                    // Cancelling restores the plain prompt text in place of any chance or
                    // wrong-password message.
                    binding4.tvConfirmPwd.setText(NumberUnlockScreen.this.getContext().getString(R.string.enter_the_password));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }

            @Override
            public void onPasswordEntered(String password) {
                Intrinsics.checkNotNullParameter(password, "password");
                // The counter is lowered before the check. From 5, the first five entries leave 4,
                // 3, 2, 1 and 0 and are compared. The sixth leaves -1 and only triggers the shake
                // at the end.
                NumberUnlockScreen.this.chancesLeft--;
                LockScreenBinding binding4 = NumberUnlockScreen.this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // This chance text is visible only on success or after chances run out. A wrong
                // PIN replaces it with the wrong-password message a few steps later.
                binding4.tvConfirmPwd.setText(NumberUnlockScreen.this.getContext().getString(R.string.chances, Integer.valueOf(NumberUnlockScreen.this.chancesLeft)));
                NumberUnlockScreen numberUnlockScreen = NumberUnlockScreen.this;
                if (numberUnlockScreen.chancesLeft >= 0) {
                    // The stored PIN defaults to the empty string, and the comparison is exact
                    // string equality with the entered digits.
                    if (Intrinsics.areEqual(PrefsHelper.instance.getPrefs().getString("number_pwd", ""), password)) {
                        NumberUnlockScreen.this.onUnlockSuccess();
                        return;
                    }
                    BaseLockDialog baseLockDialog = NumberUnlockScreen.this;
                    int newFailCount = baseLockDialog.failCount + 1;
                    baseLockDialog.failCount = newFailCount;
                    // The shared base-dialog counter, as in the gesture listener: every failure at
                    // or past maxFailCount takes a photo.
                    if (newFailCount >= baseLockDialog.maxFailCount) {
                        CameraHelper.takePhoto();
                    }
                    LockScreenBinding binding5 = NumberUnlockScreen.this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Clears the entered digits so the next attempt starts from an empty field.
                    binding5.keyboardView.restPwd();
                    NumberUnlockScreen numberUnlockScreen2 = NumberUnlockScreen.this;
                    LockScreenBinding binding6 = numberUnlockScreen2.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding6.tvConfirmPwd.startAnimation(numberUnlockScreen2.shakeAnimation);
                    NumberUnlockScreen numberUnlockScreen3 = NumberUnlockScreen.this;
                    LockScreenBinding binding7 = numberUnlockScreen3.binding;
                    if (binding7 != null) {
                        binding7.tvConfirmPwd.setText(numberUnlockScreen3.getContext().getString(R.string.wrong_password));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Reached only after chances drop below zero. The entry is ignored and the prompt,
                // still showing the negative count, just shakes.
                LockScreenBinding binding9 = numberUnlockScreen.binding;
                if (binding9 != null) {
                    binding9.tvConfirmPwd.startAnimation(numberUnlockScreen.shakeAnimation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        });
    }

    @Override
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        LockScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The base dialog uses this to feed camera frames into the PIN layout's preview view.
        Preview.SurfaceProvider surfaceProvider = binding.previewView.getSurfaceProvider();
        Intrinsics.checkNotNullExpressionValue(surfaceProvider, "mBinding.previewView.surfaceProvider");
        return surfaceProvider;
    }
}
