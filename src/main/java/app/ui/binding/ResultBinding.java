package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Result screen with start and end animations, a title and two step labels.
 */
public final class ResultBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final LottieAnimationView startAnimation;
    public final LottieAnimationView endAnimation;
    public final TextView title;
    public final LinearLayout stepLayout;
    public final TextView firstText;
    public final TextView secondText;

    public ResultBinding(ConstraintLayout rootView, LottieAnimationView videoLayout, LottieAnimationView playLayout, TextView card, LinearLayout buttonLayout, TextView isVideoPlay, TextView played) {
        this.rootView = rootView;
        // The video and play layouts are the start and end animations; card becomes title and
        // buttonLayout becomes stepLayout.
        this.startAnimation = videoLayout;
        this.endAnimation = playLayout;
        this.title = card;
        this.stepLayout = buttonLayout;
        this.firstText = isVideoPlay;
        this.secondText = played;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
