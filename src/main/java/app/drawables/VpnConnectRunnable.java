/*
 * Runnable that passes its captured VpnActivity to VpnActivity.Companion.finishVpnSession each
 * time it runs.
 */
package app.drawables;

import com.seldenix.vpn.VpnActivity;

public final class VpnConnectRunnable implements Runnable {
    public final  VpnActivity activity;
    public VpnConnectRunnable(  VpnActivity activity){
        this.activity=activity;
    }
    @Override
    public final void run() {
         VpnActivity.Companion.finishVpnSession(activity);
    }
}
