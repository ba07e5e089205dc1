package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a scan animation and its label.
 */
public final class ScanBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final LottieAnimationView animation;
    public final TextView label;

    public ScanBinding(ConstraintLayout rootView, LottieAnimationView staticLayout, TextView titleText) {
        this.rootView = rootView;
        // staticLayout is the Lottie animation view, despite its name.
        this.animation = staticLayout;
        this.label = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
