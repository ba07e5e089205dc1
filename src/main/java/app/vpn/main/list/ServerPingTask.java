package app.vpn.main.list;

import app.vpn.list.VpnInfoData;
import app.vpn.list.ui.PingItemTask;

/** Pings one server into its delay: the same as PingItemTask. */
public final class ServerPingTask extends PingItemTask {
    /**
     * Adds nothing; item and ip go straight to PingItemTask.
     */
    public ServerPingTask(VpnInfoData item, String ip) {
        super(item, ip);
    }
}
