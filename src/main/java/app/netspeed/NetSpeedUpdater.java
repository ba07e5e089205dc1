/*
 * Runnable that shows one measured speed, formatted by FileSizeFormatter, in the activity's value
 * text; because it changes a view it must run on the main thread.
 */
package app.netspeed;

import com.seldenix.applock.ui.network.NetSpeedActivity;

import app.util.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class NetSpeedUpdater implements Runnable {
    public final NetSpeedActivity activity;
    public final long speed;

    public NetSpeedUpdater(NetSpeedActivity netSpeedActivity, long speed) {
        this.activity = netSpeedActivity;
        this.speed = speed;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.mBinding.valueText.setText(FileSizeFormatter.formatBytes(speed));
    }
}
