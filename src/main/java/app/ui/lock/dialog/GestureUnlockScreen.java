/*
 * Builds and runs the pattern-unlock dialog for a locked app: createView inflates the layout and
 * stores the binding, loadViewReferences hands two animation views to the base dialog, and
 * setupViews fills in the ad, app icon and label, and gesture checking. Those three hooks share
 * the binding field, so createView has to run first or every later access throws. Checking a
 * pattern is handed to GestureVerifyListener, which reads chancesLeft, shakeAnimation and binding
 * straight off this object. getPreviewSurfaceProvider exposes the layout's camera preview to the
 * base dialog.
 */
package app.ui.lock.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.view.GestureLockLayout;
import com.zennolix.advert.bean.Position;

import androidx.camera.core.Preview;

import app.ui.binding.GestureLockBinding;
import app.advert.AdPositions;
import app.session.PrefsHelper;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GestureUnlockScreen extends BaseLockDialog {
    public GestureLockBinding binding;
    /**
     * Failed-attempt counter shown to the user. GestureVerifyListener lowers it by one on each
     * wrong pattern and never resets it here.
     */
    public int chancesLeft = 5;
    /**
     * Stays null unless a gesture key is stored, because it is only loaded in that branch of
     * setupViews.
     */
    public Animation shakeAnimation;

    public GestureUnlockScreen(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void createView() {
        // The layout is inflated with no parent. The binding is stored before setContentView so
        // the later hooks can rely on it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_unlock, null);
        GestureLockBinding bind = GestureLockBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
        setContentView(view);
    }

    @Override
    public void loadViewReferences() {
        GestureLockBinding binding = this.binding;
        if (binding != null) {
            // These fill fields inherited from the base dialog, so the base class can drive these
            // two animation views without knowing the layout type.
            cleanAnimation = binding.cleanAnimation;
            speedAnimation = binding.speedAnimation;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        // A native ad is shown only when an ad position comes back from the selection. Otherwise
        // the ad view is left as inflated.
        Position selectedPosition = AdPositions.selectAd(AdPositions.positions3005);
        if (selectedPosition != null) {
            GestureLockBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.nativeView.show(selectedPosition.getAdv(), selectedPosition.getPos_id(), selectedPosition.getPositionId());
        }
        ImageView logo = (ImageView) findViewById(R.id.logo);
        // An empty appName skips this block, leaving the logo and app name as the layout defines
        // them. A missing icon falls back to the app's own logo, and a null label leaves the text
        // untouched.
        if (this.appName.length() > 0) {
            Drawable icon = AppUtils.loadAppIcon(getContext(), this.appName);

            if (icon != null) {
                logo.setImageDrawable(icon);
            } else {
                logo.setImageResource(R.mipmap.logo);
            }
            String label = AppUtils.getAppLabel(getContext(), this.appName);
            if (label != null) {
                GestureLockBinding binding = this.binding;
                if (binding != null) {
                    binding.appName.setText(label);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
        // The whole gesture setup, including the verify listener, depends on a non-empty stored
        // gesture key. With no key the pattern view never checks anything.
        String pwd = PrefsHelper.instance.getPrefs().getString("gesturelock_key", "");

        if (!TextUtils.isEmpty(pwd)) {
            GestureLockBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.gestureView.setCurrentType(2);
            GestureLockBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding2.gestureView.setTouchedPathColor(Color.parseColor("#FFFFFF"));
            GestureLockBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(pwd, "pwd");
            // The stored key is handed to the view as the answer it compares the drawn pattern
            // against.
            binding3.gestureView.setAnswer(pwd);
            GestureLockBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding4.gestureView.setDotCount(3);
            GestureLockBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding5.gestureView.setMode(GestureLockLayout.VERIFY_MODE);
            GestureLockBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // This matches the starting value of chancesLeft, so the view's try limit and the
            // on-screen counter begin at 5 together.
            binding6.gestureView.setTryTimes(5);
            this.shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            GestureLockBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding7.gestureView.setOnLockVerifyListener(new GestureVerifyListener(this));
        }

        // A non-empty stored answer means the forgot-password path is offered and the fingerprint
        // option is hidden. With no answer, the fingerprint option appears only if the device can
        // use it, and forgot-password is hidden.
        String answer = PrefsHelper.instance.getPrefs().getString("encrypted_answer", "");

        Intrinsics.checkNotNullExpressionValue(answer, "answer");
        if (answer.length() != 0) {
            GestureLockBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.fingerprintPassword.setVisibility(View.GONE);
            GestureLockBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding2.forgotPassword.setVisibility(View.VISIBLE);
        } else {
            if (app.utils.AppUtils.isFingerprintUsable(getContext())) {
                GestureLockBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.fingerprintPassword.setVisibility(View.VISIBLE);
            } else {
                GestureLockBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.fingerprintPassword.setVisibility(View.GONE);
            }
            GestureLockBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding3.forgotPassword.setVisibility(View.GONE);
        }
        GestureLockBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The click listener is attached in both branches, even when the button was just set to
        // GONE.
        binding3.forgotPassword.setOnClickListener(new ForgotPasswordListener(this));
    }

    @Override
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        GestureLockBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The base dialog uses this provider to feed camera frames into the layout's preview view.
        Preview.SurfaceProvider surfaceProvider = binding.previewView.getSurfaceProvider();
        Intrinsics.checkNotNullExpressionValue(surfaceProvider, "mBinding.previewView.surfaceProvider");
        return surfaceProvider;
    }
}
