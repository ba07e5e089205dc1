package app.drawables

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.vpn.VpnNet
import com.seldenix.vpn.bean.VpnInfoBean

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
        vpnInfo.m(vpnInfoBean)
    } catch (e: Exception) {
        e.printStackTrace()
        receiver.exceptionLiveData.m(e)
        vpnInfo.m(null)
    }
}
