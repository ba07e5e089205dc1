/*
 * Runnable that writes the current value of a shared size holder, formatted as a size, into the
 * speed screen's second text view.
 */
package app.ui.lock.speed;

import com.seldenix.applock.ui.speed.SpeedActivity;

import app.ui.binding.CleanAnimBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpeedSizeUpdateTask implements Runnable {
    public final SpeedActivity activity;
    public final Ref.DoubleRef size;

    public SpeedSizeUpdateTask(SpeedActivity speedActivity, Ref.DoubleRef size) {
        this.activity = speedActivity;
        this.size = size;
    }

    @Override
    public final void run() {
        SpeedActivity activity = this.activity;
        // Because size is a shared holder, the text shows its value when run executes, not when
        // the task was created.
        Ref.DoubleRef size = this.size;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(size, "$size");
        ((CleanAnimBinding) activity.mBinding).secondText.setText(AppUtils.formatSize(size.element));
    }
}
