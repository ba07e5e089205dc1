package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import e.t.v;

import app.vpn.list.VpnInfoData;

import f.j.a.b.ServerInfo;

import f.k.e.i_2;

import h.r.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * VPN存储管理类
 * 负责VPN服务器数据的本地存储和管理
 */
public final class VpnStore {
    public static final VpnStore INSTANCE = null;

    public static v<ServerInfo> vpnLiveData = new v();


    public static long lastConnectTime = 0L;

    public static int currentVpnId = 0;

    public static VpnInfoData currentVpn;

    public static final List<Runnable> listeners = new ArrayList();

    public static final void saveVpn(Context context, final VpnInfoData item) {
        Intrinsics.e(context, "context");
        Intrinsics.e(item, "item");

        if (currentVpnId == item.a) {
            return;
        }

        currentVpnId = item.a;

        Intrinsics.e(item, "<set-?>");
        currentVpn = item;

        SharedPreferences sharedPreferences = context.
                getSharedPreferences("vpn", 0);

        sharedPreferences.edit().putInt("vpn_id", currentVpnId)
                .putString("vpn_item", new i_2().g(item)).apply();


        for (final Runnable listener : listeners) {
            listener.run();
        }

    }
}
