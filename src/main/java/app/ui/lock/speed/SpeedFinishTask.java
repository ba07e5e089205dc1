/*
 * Runnable that opens FinishActivity for the speed result, passing finishType speed and the
 * activity's from value, then finishes SpeedActivity so it is removed from the back stack.
 */
package app.ui.lock.speed;

import android.os.Bundle;

import com.seldenix.applock.ui.finish.FinishActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedFinishTask implements Runnable {
    public final SpeedActivity activity;

    public SpeedFinishTask(SpeedActivity speedActivity) {
        this.activity = speedActivity;
    }

    @Override
    public final void run() {
        SpeedActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("finishType", "speed");
        bundle.putString("from",activity.from);
        activity.openActivity(FinishActivity.class, bundle);
        activity.finish();
    }
}
