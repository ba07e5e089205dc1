package app.connectivity;

import com.seldenix.applock.MyApp;

import app.util.NetworkUtils;

/** Whether the device is online, for callers that have no Context at hand. */
public final class ConnectivityChecker {
    /**
     * Depends on MyApp.appContext being set before the first call.
     */
    public static boolean isConnected() {
        return NetworkUtils.isNetworkConnected(MyApp.appContext);
    }
}
