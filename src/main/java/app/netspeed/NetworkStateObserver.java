/*
 * Switches the speed dial's views for an integer state: 0 shows the idle icon and resets the speed
 * text to "0", 1 shows the loading indicator, and 2 shows the speed and its unit.
 */
package app.netspeed;

import android.view.View;

import com.seldenix.applock.ui.network.NetworkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver implements androidx.lifecycle.Observer {
    public final NetworkActivity.SpeedDial owner;

    public NetworkStateObserver(NetworkActivity.SpeedDial speedDial) {
        this.owner = speedDial;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Null or any value other than 0, 1 or 2 falls through every branch and leaves the views
        // as they are.
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                if (num != null && num.intValue() == 2) {
                    owner.root.icon.setVisibility(View.INVISIBLE);
                    owner.root.loading.setVisibility(View.INVISIBLE);
                    owner.root.speed.setVisibility(View.VISIBLE);
                    owner.root.unit.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            owner.root.icon.setVisibility(View.INVISIBLE);
            owner.root.loading.setVisibility(View.VISIBLE);
            owner.root.speed.setVisibility(View.INVISIBLE);
            owner.root.unit.setVisibility(View.INVISIBLE);
            return;
        }
        owner.root.icon.setVisibility(View.VISIBLE);
        owner.root.loading.setVisibility(View.INVISIBLE);
        owner.root.speed.setVisibility(View.INVISIBLE);
        // The text is reset while hidden, so the dial shows "0" when the speed is made visible
        // again unless a new value is written first.
        owner.root.speed.setText("0");
        owner.root.unit.setVisibility(View.INVISIBLE);
    }
}
