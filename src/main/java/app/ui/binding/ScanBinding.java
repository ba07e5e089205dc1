/*
 * Inflates fragment_cool_one and exposes a Lottie animation and a temperature text, plus the root.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ScanBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final LottieAnimationView animation;
    public final TextView tvTemperature;

    /**
     * staticLayout fills animation, and titleText fills tvTemperature.
     */
    public ScanBinding(ConstraintLayout rootView, LottieAnimationView staticLayout, TextView titleText) {
        this.rootView = rootView;
        this.animation = staticLayout;
        this.tvTemperature = titleText;
    }

    /**
     * Inflated with no parent. The lookups are not null-checked, so an id absent from
     * fragment_cool_one leaves its field null.
     */
    public static ScanBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_cool_one, null, false);
        return new ScanBinding((ConstraintLayout) v, v.findViewById(R.id.animation), v.findViewById(R.id.tvTemperature));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
