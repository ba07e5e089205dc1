/*
 * Keeps the selected VPN server in static fields and in SharedPreferences, and runs registered
 * Runnables when the selection changes. vpnLiveData is a separate observable.
 */
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.vpn.list.VpnInfoData;

import com.freetech.vpn.data.ServerInfo;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * VPN存储管理类
 * 负责VPN服务器数据的本地存储和管理
 */
public final class VpnStore {
    public static final VpnStore INSTANCE = null;

    public static MutableLiveData<ServerInfo> vpnLiveData = new MutableLiveData();


    public static long lastConnectTime = 0L;

    public static int currentVpnId = 0;

    public static VpnInfoData currentInfo;

    public static final List<Runnable> listeners = new ArrayList();

    /**
     * Selecting the id that is already current returns at once: nothing is written and no listener
     * runs.
     */
    public static final void saveVpn(Context context, final VpnInfoData item) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");

        if (currentVpnId == item.id) {
            return;
        }

        currentVpnId = item.id;

        Intrinsics.checkNotNullParameter(item, "<set-?>");
        currentInfo = item;

        // Uses the preferences file "vpn" in mode 0 (MODE_PRIVATE). apply writes to disk
        // asynchronously, but the in-memory values are visible at once.
        SharedPreferences sharedPreferences = context.
                getSharedPreferences("vpn", 0);

        sharedPreferences.edit().putInt("vpn_id", currentVpnId)
                .putString("vpn_item", new Gson().toJson(item)).apply();


        // Listeners run in order on the caller's thread. One that adds to or removes from the list
        // during the loop causes ConcurrentModificationException.
        for (final Runnable listener : listeners) {
            listener.run();
        }

    }
}
