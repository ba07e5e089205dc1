package app.ui.lock.speed;

import com.seldenix.applock.ui.speed.SpeedActivity;

import app.ui.binding.CleanAnimBinding;
import app.util.AppUtils;

import h.r.b.j_2;
import h.r.b.n;

public final class SpeedSizeUpdateTask implements Runnable {
    public final SpeedActivity activity;
    public final n size;

    public SpeedSizeUpdateTask(SpeedActivity speedActivity, n nVar) {
        this.activity = speedActivity;
        this.size = nVar;
    }

    @Override
    public final void run() {
        SpeedActivity activity = this.activity;
        n size = this.size;
        j_2.e(activity, "this$0");
        j_2.e(size, "$size");
        ((CleanAnimBinding) activity.mBinding).secondText.setText(AppUtils.formatSize(size.e));
    }
}
