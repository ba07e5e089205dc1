/*
 * A singleton HostnameVerifier that hands every check to the platform default verifier, which is
 * captured once when the class loads.
 */
package app.vpn;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// 按平台默认规则校验主机名的验证器
public final class PlatformHostnameVerifier implements HostnameVerifier {
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    /**
     * Captured at class initialization, so later HttpsURLConnection.setDefaultHostnameVerifier
     * calls do not change it.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();


    @Override
    public final boolean verify(String domain, SSLSession session) {
        VpnNet vpnNet = VpnNet.INSTANCE;
        return PLATFORM_VERIFIER.verify(domain, session);
    }
}
