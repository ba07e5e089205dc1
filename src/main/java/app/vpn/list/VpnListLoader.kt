package app.vpn.list

import androidx.lifecycle.MutableLiveData
import app.vpn.VpnNet
import com.seldenix.vpn.bean.VpnInfoListBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the free server list into [vpnList]; null when the call or the parse fails.
 */
class VpnListLoader(
    private val vpnList: MutableLiveData<List<VpnInfoListBean>>,
    private val model: VpnListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting value needs the main thread; a failed load sets null, which observers receive as
        // well.
        vpnList.value = VpnNet.loadVpnInfoList()
    }
}
