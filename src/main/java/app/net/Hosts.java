package app.net;

/**
 * Where the app's servers are (VPN API, speed test upload, download file). The defaults are the addresses the
 * code names; the stand-in server (stubs/app/net/server/StandInServer) points all three at itself when it starts.
 */
public final class Hosts {
    public static String vpnApi = "https://api.vpnhost.example";
    public static String speedTest = "http://api.speedtest.example:8456";
    public static String download = "https://redirector.gvt1.com";

    /** Points every server address at one base URL, e.g. "http://127.0.0.1:8456". */
    public static void useServer(String base) {
        // Callers read these fields when building each request, so only requests made afterwards
        // use the new base.
        vpnApi = base;
        speedTest = base;
        download = base;
    }
}
