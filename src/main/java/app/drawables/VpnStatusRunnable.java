/*
 * Runnable that passes its captured VpnActivity to VpnActivity.Companion.resetAndDisconnect each
 * time it runs.
 */
package app.drawables;

import com.seldenix.vpn.VpnActivity;

 public final class VpnStatusRunnable implements  java.lang.Runnable {
     public final VpnActivity activity;
     public VpnStatusRunnable(  VpnActivity activity){
         this.activity=activity;
     }
     
    @Override
    public final void run() {
         VpnActivity.Companion.resetAndDisconnect(activity);
    }
}
