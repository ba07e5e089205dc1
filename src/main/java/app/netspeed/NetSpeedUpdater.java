package app.netspeed;

import com.seldenix.applock.ui.network.NetSpeedActivity;

import app.ui.binding.DashboardPageBinding;
import app.util.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one speed value on the activity's dashboard text. It must run on the main thread because
 * it touches views.
 */
public final class NetSpeedUpdater implements Runnable {
    public final NetSpeedActivity activity;
    public final long speed;

    public NetSpeedUpdater(NetSpeedActivity netSpeedActivity, long speed) {
        this.activity = netSpeedActivity;
        this.speed = speed;
    }

    @Override
    public final void run() {
        NetSpeedActivity netSpeedActivity = this.activity;
        long speed = this.speed;
        Intrinsics.checkNotNullParameter(netSpeedActivity, "this$0");
        ((DashboardPageBinding) netSpeedActivity.mBinding).valueText.setText(FileSizeFormatter.formatBytes(speed));
    }
}
