/*
 * Fetches VPN server data through a shared OkHttp client and parses the JSON replies with Gson.
 * Each load function builds a POST request to Hosts.vpnApi with fixed headers and an empty form
 * body. It passes the request to getResult, which runs the blocking call on the IO dispatcher and
 * returns the body text. The text is then decoded through a TypeToken subclass, and the BaseBean
 * result is unwrapped. The list loaders return null on failure, while loadVpnInfo lets exceptions
 * reach its caller.
 */
package app.vpn

import app.net.Hosts
import com.akin.ali.base.bean.BaseBean
import com.seldenix.vpn.bean.VpnInfoBean
import com.seldenix.vpn.bean.VpnInfoListBean
import com.google.gson.Gson
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

object VpnNet {

    /**
     * Passing a null KeyStore makes the factory use the platform's default trust anchors.
     */
    private val trustManagerFactory: TrustManagerFactory =
        TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as? KeyStore) }

    /**
     * Get the default [X509TrustManager] to use.
     *
     * @return X509TrustManager
     */
    val trustManager: X509TrustManager =
        trustManagerFactory.trustManagers[0] as X509TrustManager

    /**
     * Takes the verifier a default-built client would use, so the custom client keeps OkHttp's
     * standard hostname checks.
     */
    val hostnameVerifier: HostnameVerifier = OkHttpClient.Builder().build().hostnameVerifier

    /**
     * This is declared after trustManager and hostnameVerifier because initializers run in order,
     * and it reads both of them.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // Socket factory backed by the default trust manager
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

        // OkHttp takes the trust manager together with the socket factory, and both must come from
        // the same SSLContext setup.
        sslSocketFactory(
            sslContext.socketFactory,
            trustManager
        )
        hostnameVerifier(hostnameVerifier)
    }.build()

    /**
     * Network errors propagate, and a null body throws. The HTTP status is not checked, so an
     * error page's text is returned as-is.
     */
    suspend fun getResult(request: Request): String = withContext(Dispatchers.IO) {
        // Create OkHttp call object
        val response = httpClient.newCall(request)
        // Fetch and return result
        response.execute().use { return@withContext it.body!!.string() }
    }

    suspend fun loadVpnInfo(type: Int): VpnInfoBean {
        // The type becomes the final path segment; for example, type 2 gives ".../c0001/2".
        val uri = Hosts.vpnApi + "/app/api/v1/c03/c0001/" + type
        val builder = Request.Builder()
            .url(uri)
            .addHeader("H001", "com.example.tunnelapp")
            .addHeader("H002", "")
            .addHeader("H003", "uuid-123")
            .addHeader("H004", "imei-123")
            .addHeader("H005", "en-US")
            .addHeader("H006", "com.example.lockerapp")

        // An empty form body is attached through post() on every request here.
        val headerBuilder = FormBody.Builder()
        // post() makes this a POST; the empty FormBody sends no fields.
        builder.post(headerBuilder.build())
        val request = builder.build()
        val response = getResult(request)
        // The TypeToken subclass keeps the generic type, so Gson builds a VpnInfoBean instead of
        // raw maps.
        val result: BaseBean<VpnInfoBean>? = Gson().fromJson(response, VpnInfoTypeToken().type)
        // A null wrapper or result throws NullPointerException to the caller.
        return result!!.result!!
    }

    suspend fun loadVpnInfoList(): List<VpnInfoListBean>? {
        val uri = Hosts.vpnApi + "/app/api/v1/c03/c0001"
        // A failed request returns null from the whole function, not just from this try
        // expression.
        val response = try {
            val builder = Request.Builder()
                .url(uri)
                .addHeader("H001", "com.example.tunnelapp")
                .addHeader("H002", "")
                .addHeader("H003", "uuid-123")
                .addHeader("H004", "imei-123")
                .addHeader("H005", "en-US")

            val headerBuilder = FormBody.Builder()
            builder.post(headerBuilder.build())
            val request = builder.build()
            getResult(request)
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            return null
        }
        // A parse error or a null wrapper also gives null, and a wrapper with a null result
        // returns null without throwing.
        return try {
            val result: BaseBean<List<VpnInfoListBean>>? =
                Gson().fromJson(response, VpnInfoListTypeToken().type)
            result!!.result
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            null
        }
    }

    suspend fun loadVpnSpeedList(): List<VpnInfoListBean>? {
        // This follows the same flow as loadVpnInfoList, but against the vip path and with
        // VpnSpeedListTypeToken, which describes the identical type.
        val uri = Hosts.vpnApi + "/app/api/v1/c03/vip"
        val response = try {
            val builder = Request.Builder()
                .url(uri)
                .addHeader("H001", "com.example.tunnelapp")
                .addHeader("H002", "")
                .addHeader("H003", "uuid-123")
                .addHeader("H004", "imei-123")
                .addHeader("H005", "en-US")

            val headerBuilder = FormBody.Builder()
            builder.post(headerBuilder.build())
            val request = builder.build()
            getResult(request)
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            return null
        }
        return try {
            val result: BaseBean<List<VpnInfoListBean>>? =
                Gson().fromJson(response, VpnSpeedListTypeToken().type)
            result!!.result
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
            null
        }
    }
}
