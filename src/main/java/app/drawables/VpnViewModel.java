/*
 * Starts LoadVpnInfoCoroutine in viewModelScope for a chosen index and hands it a fresh LiveData,
 * which then becomes vpnInfo. Each call also replaces exceptionLiveData.
 */
package app.drawables;

import com.seldenix.vpn.bean.VpnInfoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * ViewModel用于与UI组件分开持有和管理UI相关数据。
 *
 * fragment/activity页面销毁时该ViewModel也会被销毁
 */
public final class VpnViewModel extends ViewModel {
    public MutableLiveData<Exception> exceptionLiveData = new MutableLiveData<>();
    public MutableLiveData<VpnInfoBean> vpnInfo;
    public int serverIndex;

    public final void loadVpnInfo(int serverIndex) {
        this.serverIndex = serverIndex;

        // 重置值
        exceptionLiveData = new MutableLiveData<>();
        // Observers of the earlier objects get nothing more, so callers must re-read both fields
        // after each call.
        final MutableLiveData<VpnInfoBean> live = new MutableLiveData<>();

        final LoadVpnInfoCoroutine vpnInfoCoroutine = new LoadVpnInfoCoroutine(this, live, null);
        // The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, vpnInfoCoroutine);

        vpnInfo = live;
    }

    /**
     * Returns null until loadVpnInfo has run.
     */
    public final MutableLiveData<VpnInfoBean> getVpnInfo() {
        return vpnInfo;
    }
}
