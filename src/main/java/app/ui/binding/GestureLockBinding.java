/*
 * Binds the gesture lock layout. The static bind looks up each required view under the given root
 * and builds a holder of final fields, and it throws when any view is absent. The holder exposes
 * the app name and chance texts, two Lottie animations, the fingerprint and forgot-password texts,
 * the gesture pattern view, a logo, a NativeView and a camera PreviewView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenix.applock.R;
import com.seldenix.applock.view.GestureLockLayout;
import com.zennolix.advert.nativead.NativeView;

public final class GestureLockBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final TextView appName;
    public final TextView chance;
    public final LottieAnimationView cleanAnimation;
    public final TextView fingerprintPassword;
    public final TextView forgotPassword;
    public final GestureLockLayout gestureView;
    public final ImageView logo;
    public final NativeView nativeView;
    public final PreviewView previewView;
    public final LottieAnimationView speedAnimation;

    /**
     * Each argument is stored under the field of the same name. bind is the path that guarantees
     * none of them is null.
     */
    public GestureLockBinding(
            ConstraintLayout rootView,
            TextView appName,
            TextView chance,
            LottieAnimationView cleanAnimation,
            TextView fingerprintPassword,
            TextView forgotPassword,
            GestureLockLayout gestureView,
            ImageView logo,
            NativeView nativeView,
            PreviewView previewView,
            LottieAnimationView speedAnimation) {
        this.rootView = rootView;
        this.appName = appName;
        this.chance = chance;
        this.cleanAnimation = cleanAnimation;
        this.fingerprintPassword = fingerprintPassword;
        this.forgotPassword = forgotPassword;
        this.gestureView = gestureView;
        this.logo = logo;
        this.nativeView = nativeView;
        this.previewView = previewView;
        this.speedAnimation = speedAnimation;
    }


    @androidx.annotation.NonNull
    public static GestureLockBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each view is looked up in order; the first missing one is reported by its resource name.
        int id;
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was not found. The labeled break skips the return and falls through to the
        // error path.
        missingId: {
            // Order matters only for reporting: if both logo and nativeView are missing, the
            // message names logo because it is checked first.
            id = R.id.appName;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.chance;
            TextView chance = rootView.findViewById(id);
            if (chance == null) {
                break missingId;
            }

            id = R.id.cleanAnimation;
            LottieAnimationView cleanAnimation = rootView.findViewById(id);
            if (cleanAnimation == null) {
                break missingId;
            }

            id = R.id.fingerprintPassword;
            TextView fingerprintPassword = rootView.findViewById(id);
            if (fingerprintPassword == null) {
                break missingId;
            }

            id = R.id.forgotPassword;
            TextView forgotPassword = rootView.findViewById(id);
            if (forgotPassword == null) {
                break missingId;
            }

            id = R.id.gestureView;
            GestureLockLayout gestureView = rootView.findViewById(id);
            if (gestureView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.nativeView;
            NativeView nativeView = rootView.findViewById(id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.speedAnimation;
            LottieAnimationView speedAnimation = rootView.findViewById(id);
            if (speedAnimation == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new GestureLockBinding((ConstraintLayout) rootView, appName, chance,
                    cleanAnimation, fingerprintPassword, forgotPassword, gestureView, logo, nativeView, previewView,
                    speedAnimation);
        }
        // getResourceName gives the package:type/entry form. For example, a missing logo yields
        // "Missing required view with ID: <package>:id/logo".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time surfaces a layout mismatch at once, not at the first use of a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
