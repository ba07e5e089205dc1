package app.vpn.list;

import com.seldenix.vpn.bean.VpnInfoListBean;

import e.b.k.r;
import e.t.e0;
import e.t.v;

import f.k.b.a.f.q.i.u;

import java.util.List;

/**
 * Starts loading both server lists as soon as it is created, each into its own live data.
 */
public final class VpnListViewModel extends e0 {

  public final v<List<VpnInfoListBean>> vpnList;
  public final v<List<VpnInfoListBean>> recommendedList;

  public VpnListViewModel() {
    this.vpnList = new v<List<VpnInfoListBean>>();
    // Both loaders run in this view model's scope, so they stop when the view model is cleared.
    u.J0(r.f0(this), null, 0, new VpnListLoader(this.vpnList, this, null), 3, null);
    this.recommendedList = new v<List<VpnInfoListBean>>();
    u.J0(r.f0(this), null, 0, new RecommendedListLoader(this.recommendedList, this, null), 3, null);
  }
}
