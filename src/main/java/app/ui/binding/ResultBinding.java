/*
 * Inflates activity_clean and exposes its cleaning and finish animations, the finish text, the
 * cleaning layout and two texts.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ResultBinding implements ViewBinding {

    public final ConstraintLayout rootView;


    public final LottieAnimationView startAnimation;
    public final LottieAnimationView finishAnimation;
    public final TextView finishLayout;
    public final LinearLayout cleanLayout;
    public final TextView tvCleaning;
    public final TextView secondText;

    public ResultBinding(ConstraintLayout rootView, LottieAnimationView videoLayout, LottieAnimationView playLayout, TextView card, LinearLayout buttonLayout, TextView isVideoPlay, TextView played) {
        this.rootView = rootView;
        // The video and play layouts are the start and end animations; card becomes finishLayout
        // and buttonLayout becomes cleanLayout.
        this.startAnimation = videoLayout;
        this.finishAnimation = playLayout;
        this.finishLayout = card;
        this.cleanLayout = buttonLayout;
        // The text passed as isVideoPlay becomes tvCleaning, and played becomes secondText.
        this.tvCleaning = isVideoPlay;
        this.secondText = played;
    }

    /**
     * Inflation uses no parent. The lookups are passed by position, so cleanAnimation becomes
     * startAnimation and tvSize ends up in secondText. None is null-checked, so a missing id
     * leaves its field null.
     */
    public static ResultBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_clean, null, false);
        return new ResultBinding((ConstraintLayout) v, v.findViewById(R.id.cleanAnimation), v.findViewById(R.id.finishAnimation), v.findViewById(R.id.finishLayout), v.findViewById(R.id.cleanLayout), v.findViewById(R.id.tvCleaning), v.findViewById(R.id.tvSize));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
