/*
 * Runnable that switches SpeedActivity to its result state. It hides the progress texts, shows the
 * memory size, starts a looping Lottie finish animation and records when the speed-up ran in two
 * preference stores. Two seconds later it posts SpeedAdShowTask on the main looper to continue to
 * the ad and finish screen.
 */
package app.ui.lock.speed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.seldenix.applock.ui.speed.SpeedActivity;

import app.session.PrefsHelper;
import app.ui.binding.CleanAnimBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedShowResultTask implements Runnable {
    public final SpeedActivity activity;

    public SpeedShowResultTask(SpeedActivity speedActivity) {
        this.activity = speedActivity;
    }

    @Override
    public final void run() {
        SpeedActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((CleanAnimBinding) activity.mBinding).thirdText.setVisibility(View.GONE);
        ((CleanAnimBinding) activity.mBinding).secondText.setVisibility(View.GONE);
        ((CleanAnimBinding) activity.mBinding).stepLayout.setVisibility(View.VISIBLE);
        ((CleanAnimBinding) activity.mBinding).firstText.setText(AppUtils.formatSize(activity.memorySize));
        ((CleanAnimBinding) activity.mBinding).endAnimation.setVisibility(View.VISIBLE);
        ((CleanAnimBinding) activity.mBinding).endAnimation.setImageAssetsFolder("finish/images/");
        ((CleanAnimBinding) activity.mBinding).endAnimation.setAnimation("finish/data.json");
        ((CleanAnimBinding) activity.mBinding).endAnimation.setRepeatCount(LottieDrawable.INFINITE);
        ((CleanAnimBinding) activity.mBinding).endAnimation.setRepeatMode(ValueAnimator.RESTART);
        ((CleanAnimBinding) activity.mBinding).endAnimation.playAnimation();
        // Stores the time under speed_time in PrefsHelper and under lastSpeed in the SCAN
        // preferences file; the two values come from separate currentTimeMillis calls.
        PrefsHelper.Holder.instance.putLong("speed_time",System.currentTimeMillis());
        // the feature dialog (DialogConditionsActivity) reads when each feature last ran
        activity.getSharedPreferences("SCAN", 0).edit().putLong("lastSpeed", System.currentTimeMillis()).apply();
        // The 2000 ms delay keeps the result animation on screen for two seconds before the ad
        // step.
        new Handler(activity.getMainLooper()).postDelayed(new SpeedAdShowTask(activity), 2000);
    }
}
