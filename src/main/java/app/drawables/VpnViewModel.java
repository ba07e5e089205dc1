package app.drawables;

import com.seldenix.vpn.bean.VpnInfoBean;

import e.t.e0;

/**
 * ViewModel用于与UI组件分开持有和管理UI相关数据。
 *
 * fragment/activity页面销毁时该ViewModel也会被销毁
 */
public final class VpnViewModel extends e0 {
    public e.t.v<Exception> exceptionLiveData = new e.t.v<>();
    public e.t.v<VpnInfoBean> vpnInfo;
    public int serverIndex;

    /**
     * Starts an asynchronous load for serverIndex and replaces both LiveData objects. Observers
     * attached to the previous objects stop getting updates, so the UI must re-observe after each
     * call.
     */
    public final void loadVpnInfo(int serverIndex) {
        this.serverIndex = serverIndex;

        // 重置值
        exceptionLiveData = new e.t.v<>();
        final e.t.v<VpnInfoBean> live = new e.t.v<>();

        final LoadVpnInfoCoroutine vpnInfoCoroutine = new LoadVpnInfoCoroutine(this, live, null);
        // The coroutine is bound to this ViewModel's scope, so it is cancelled when the ViewModel
        // is cleared.
        f.k.b.a.f.q.i.u.J0(e.b.k.r.f0(this), null, 0, vpnInfoCoroutine, 3, null);

        // vpnInfo is assigned only after the launch. It is null until the first loadVpnInfo call,
        // so getVpnInfo can return null before then.
        vpnInfo = live;
    }

    public final e.t.v<VpnInfoBean> getVpnInfo() {
        return vpnInfo;
    }
}
