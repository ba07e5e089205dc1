package app.vpn.list

import androidx.lifecycle.MutableLiveData
import app.vpn.VpnNet
import com.seldenix.vpn.bean.VpnInfoListBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the VIP server list into [recommendedList]; null when the call or the parse fails.
 */
class RecommendedListLoader(
    private val recommendedList: MutableLiveData<List<VpnInfoListBean>>,
    private val model: VpnListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * LiveData value must be set on the main thread; a failed load sets null, and observers see
     * that too.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        recommendedList.value = VpnNet.loadVpnSpeedList()
    }
}
