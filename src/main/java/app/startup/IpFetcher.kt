package app.startup

import java.net.Inet4Address
import java.net.NetworkInterface

/** Run on a thread at start: finds this device's own IPv4 address on its network. */
object IpFetcher : () -> Unit {
    @Volatile
    var ip: String? = null

    override fun invoke() {
        // Null when no up, non-loopback interface has an IPv4 address, or when the lookup throws.
        ip = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress
        } catch (e: Exception) {
            null
        }
    }
}
