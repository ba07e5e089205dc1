/*
 * Switches the clean screen to its finished state. It shows the finish layout with the cleaned
 * size formatted, starts the finish Lottie animation on a loop, and hides the start animation, the
 * cleaning layout and the cleaning text.
 */
package app.clean;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.seldenix.applock.ui.clean.CleanActivity;

import app.ui.binding.ResultBinding;

public final class ShowFinishAnimation implements Runnable {
    public final CleanActivity activity;

    public ShowFinishAnimation(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CleanActivity activity = this.activity;
        ((ResultBinding) activity.mBinding).finishLayout.setVisibility(View.VISIBLE);
        ((ResultBinding) activity.mBinding).secondText.setText(app.util.AppUtils.formatSize(activity.size));
        LottieAnimationView finishAnimation = ((ResultBinding) activity.mBinding).finishAnimation;
        // Image assets are loaded from this folder, so it has to hold the images that the JSON
        // animation refers to.
        finishAnimation.setImageAssetsFolder("finish/images/");
        finishAnimation.setAnimation("finish/data.json");
        // RESTART with an INFINITE repeat count plays the animation again from its start until it
        // is stopped.
        finishAnimation.setRepeatMode(LottieDrawable.RESTART);
        finishAnimation.setRepeatCount(LottieDrawable.INFINITE);
        finishAnimation.playAnimation();
        ((ResultBinding) activity.mBinding).startAnimation.setVisibility(View.GONE);
        ((ResultBinding) activity.mBinding).cleanLayout.setVisibility(View.GONE);
        ((ResultBinding) activity.mBinding).tvCleaning.setVisibility(View.GONE);
    }

}
