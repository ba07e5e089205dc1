package app.drawables

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.vpn.VpnNet
import com.seldenix.vpn.bean.VpnInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads VPN info for the selected server and publishes it; any exception is also published, and
 * the info is set to null.
 */
suspend fun loadVpnInfoCoroutine(receiver: VpnViewModel,vpnInfo: MutableLiveData<VpnInfoBean?>) {
    try {
        val vpnInfoBean =  VpnNet.loadVpnInfo(
            if (receiver.serverIndex <= 0) 0 else receiver.serverIndex
        )
        Log.e("aaa", "loadVpnInfo: " + vpnInfoBean.toString())
        vpnInfo.setValue(vpnInfoBean)
    } catch (e: Exception) {
        e.printStackTrace()
        receiver.exceptionLiveData.setValue(e)
        vpnInfo.setValue(null)
    }
}

/** Loads the server info again into the given live data (VpnActivity's retry after a failed load). */
suspend fun VpnViewModel.fetchVpnInfo(vpnInfo: MutableLiveData<VpnInfoBean?>) = loadVpnInfoCoroutine(this, vpnInfo)

/** The load as the coroutine block VpnViewModel.loadVpnInfo launches. */
class LoadVpnInfoCoroutine(
    private val receiver: VpnViewModel,
    private val vpnInfo: MutableLiveData<VpnInfoBean?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVpnInfoCoroutine(receiver, vpnInfo)
}
