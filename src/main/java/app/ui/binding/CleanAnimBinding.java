/*
 * Holds the views of a cleaning animation layout: two Lottie animations, a layout holding steps,
 * and three text lines, plus the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class CleanAnimBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView startAnimation;
    public final LottieAnimationView endAnimation;
    public final LinearLayout stepLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments map by position: cat becomes startAnimation, boost becomes endAnimation and
     * stepContainer becomes stepLayout. The three text views become firstText, secondText and
     * thirdText in that order.
     */
    public CleanAnimBinding(ConstraintLayout rootView, LottieAnimationView cat, LottieAnimationView boost, LinearLayout stepContainer, TextView firstTextRes, TextView secondTextRes, TextView thirdTextRes) {
        this.rootView = rootView;
        this.startAnimation = cat;
        this.endAnimation = boost;
        this.stepLayout = stepContainer;
        this.firstText = firstTextRes;
        this.secondText = secondTextRes;
        this.thirdText = thirdTextRes;
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
