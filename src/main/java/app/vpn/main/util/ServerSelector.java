package app.vpn.main.util;

import android.content.Context;

import app.vpn.VpnStore;
import app.vpn.list.VpnInfoData;

/** Chooses a server: the same as VpnStore.saveVpn. */
public final class ServerSelector {
    /**
     * Forwards to VpnStore.saveVpn with the item unchanged, null included.
     */
    public static void select(Context context, VpnInfoData item) {
        VpnStore.saveVpn(context, item);
    }
}
