package app.netspeed;

import com.seldenix.applock.ui.network.NetworkActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches which speed views are visible for state 0, 1 or 2. A null value or any other number
 * leaves the views unchanged.
 */
public final class NetworkStateObserver implements androidx.lifecycle.Observer {
    public final NetworkActivity.SpeedDial owner;

    public NetworkStateObserver(NetworkActivity.SpeedDial speedDial) {
        this.owner = speedDial;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkActivity.SpeedDial owner = this.owner;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the views keep their layout space.
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                // State 2 shows the unit text and header.
                if (num != null && num.intValue() == 2) {
                    owner.root.icon.setVisibility(4);
                    owner.root.loading.setVisibility(4);
                    owner.root.speed.setVisibility(0);
                    owner.root.unit.setVisibility(0);
                    return;
                }
                return;
            }
            // State 1 shows only the speed text.
            owner.root.icon.setVisibility(4);
            owner.root.loading.setVisibility(0);
            owner.root.speed.setVisibility(4);
            owner.root.unit.setVisibility(4);
            return;
        }
        // State 0 shows the dashboard and resets the unit text to "0".
        owner.root.icon.setVisibility(0);
        owner.root.loading.setVisibility(4);
        owner.root.speed.setVisibility(4);
        owner.root.speed.setText("0");
        owner.root.unit.setVisibility(4);
    }
}
