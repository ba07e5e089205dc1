/*
 * First timed step after the cool-down screen opens. It shows the success layout with a one-shot
 * finish animation and hides the first layout. It shows a random drop of 1 or 2 ℃ and stores the
 * current time under two preference keys. It then posts ShowCoolAdRunnable to run two seconds
 * later on the same looper.
 */
package app.cool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.session.PrefsHelper;
import app.ui.binding.CleanResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCoolAnimationRunnable implements Runnable {
    public final CoolThirdFragment fragment;

    public ShowCoolAnimationRunnable(CoolThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CoolThirdFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CleanResultBinding) fragment.binding).successLayout.setVisibility(View.VISIBLE);
        LottieAnimationView successAnimation = ((CleanResultBinding) fragment.binding).successAnimation;
        successAnimation.setImageAssetsFolder("finish/images/");
        successAnimation.setAnimation("finish/data.json");
        // A repeat count of 0 plays the success animation once.
        successAnimation.setRepeatCount(0);
        successAnimation.playAnimation();
        ((CleanResultBinding) fragment.binding).oneLayout.setVisibility(View.GONE);
        ((CleanResultBinding) fragment.binding).tvSuccess.setText(kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(1, 2), kotlin.random.Random.Default) + "℃");
        // Stored through PrefsHelper under "cool_time". The line below writes a separate timestamp
        // of its own.
        PrefsHelper.INSTANCE.putLong("cool_time", System.currentTimeMillis());
        // the feature dialog (DialogConditionsActivity) reads when each feature last ran
        fragment.requireContext().getSharedPreferences("SCAN", Context.MODE_PRIVATE).edit().putLong("lastCoolDown", System.currentTimeMillis()).apply();
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        // Waits two seconds after the success animation starts before the ad or the finish screen.
        new Handler(looper).postDelayed(new ShowCoolAdRunnable(fragment), 2000L);
    }

}
