/*
 * Reads connectivity from ConnectivityManager and TelephonyManager and maps it to a small code.
 * The code is -1 when no active network is available, 0 for Wi-Fi that is connected or connecting,
 * 2 to 5 for known 2G, 3G, LTE and NR radio types, and 1 for any other mobile type.
 * getNetworkTypeName turns that code into a label prefixed by getOperatorName, which returns an
 * empty string.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网络相关工具
 */
public final class NetworkUtils {
    public static final String getOperatorName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Always empty, so names built from it carry no operator prefix.
        return "";
    }

    public static final boolean isNetworkConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object sysHost = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (sysHost == null) {
            return false;
        }
        ConnectivityManager conManager = (ConnectivityManager) sysHost;
        NetworkInfo activeNetworkInfo = conManager == null ? null : conManager.getActiveNetworkInfo();
        // A missing service or no active network gives false; otherwise the result is whether the
        // active network's link is established.
        return activeNetworkInfo == null ? false : activeNetworkInfo.isConnected();
    }

    /**
     * @return -1 no network, 0 WIFI, 1 unknown mobile, 2 2G, 3 3G, 4 4G, 5 5G
     */
    public static final int getNetworkType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object sysHost = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (sysHost == null) {
            return -1;
        }
        ConnectivityManager conManager = (ConnectivityManager) sysHost;

        boolean available;
        NetworkInfo activeNetworkInfo = conManager == null ? null : conManager.getActiveNetworkInfo();
        // Uses isAvailable rather than isConnected, so a network that is available but still
        // connecting passes this check.
        available = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        if (!available) {
            return -1;
        }
        // Wi-Fi is checked before the radio type, so a device with both Wi-Fi and mobile data
        // reports 0.
        NetworkInfo networkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = networkInfo == null ? null : networkInfo.getState();
        if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
            return 0;
        }
        TelephonyManager telMan = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when there is no telephony service; then every mobile check below fails and the
        // result is 1.
        Integer netType = telMan == null ? null : Integer.valueOf(telMan.getNetworkType());

        // For example, EDGE gives 2; a type in none of these groups, such as an unknown type,
        // falls through to 1.
        boolean is2G = netType != null
                && (netType.intValue() == TelephonyManager.NETWORK_TYPE_GPRS
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_CDMA
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_EDGE
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_1xRTT
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_IDEN);
        if (is2G) {
            return 2;//2G
        }

        boolean is3G = netType != null
                && (netType.intValue() == TelephonyManager.NETWORK_TYPE_EVDO_A
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_UMTS
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_EVDO_0
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_HSDPA
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_HSUPA
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_HSPA
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_EVDO_B
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_EHRPD
                || netType.intValue() == TelephonyManager.NETWORK_TYPE_HSPAP);
        if (is3G) {
            return 3;//3G
        }

        if (netType != null && netType.intValue() == TelephonyManager.NETWORK_TYPE_LTE) {
            return 4;//4G
        }
        if (netType != null && netType.intValue() == TelephonyManager.NETWORK_TYPE_NR) {
            return 5;//5G
        }
        return 1;
    }

    public static final String getNetworkTypeName(Context context, int networkType) {
        Intrinsics.checkNotNullParameter(context, "context");
        String operator;
        // Wi-Fi gets a fixed label with no operator prefix.
        if (networkType == 0) {
            return "WIFI";
        }
        switch (networkType){
            case 1:
                operator = Intrinsics.stringPlus(getOperatorName(context), "unknow");
                break;
            case 2:
                operator = Intrinsics.stringPlus(getOperatorName(context), "2G");
                break;
            case 3:
                operator = Intrinsics.stringPlus(getOperatorName(context), "3G");
                break;
            case 4:
                operator = Intrinsics.stringPlus(getOperatorName(context), "4G");
                break;
            case 5:
                operator = Intrinsics.stringPlus(getOperatorName(context), "5G");
                break;
            // Any code outside 1..5, including -1 for no network, maps to "unknow".
            default:
                operator = "unknow";
        }

        return operator;
    }
}
