package app.vpn.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;

import e.t.w;

import h.r.b.Intrinsics;

import java.util.List;

/**
 * Handles a new server list: stops the spinner, fills the adapter and starts pinging.
 */
public final class VpnListObserver implements w {
    public final VpnListFragment fragment;

    public VpnListObserver(VpnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        VpnListFragment this$0 = this.fragment;
        List list = (List) o;
        Intrinsics.e(this$0, "this$0");
        ((FreeFragmentBinding) this$0.binding).swipeRefresh.setRefreshing(false);
        if (list == null) {
            // A null list is treated as empty, which still yields the single "smart" entry.
            list = h.m.EmptyList.e;
        }
        List<VpnInfoData> buildServerItems = this$0.buildServerItems(list);
        RecyclerView recyclerView = ((FreeFragmentBinding) this$0.binding).recyclerView;
        VpnAdapter vpnAdapter = this$0.adapter;
        if (vpnAdapter == null) {
            Intrinsics.l("adapter");
            throw null;
        }
        recyclerView.setAdapter(vpnAdapter);
        // vpnItems is only appended to here, never cleared, so a second emission adds the list
        // again and click positions may no longer match the rows shown.
        this$0.vpnItems.addAll(buildServerItems);
        f.h.a.a.a.a vpnAdapter2 = this$0.adapter;
        if (vpnAdapter2 == null) {
            Intrinsics.l("adapter");
            throw null;
        }
        vpnAdapter2.x(buildServerItems);
        // Pinging starts only after the adapter holds these same objects, so the later refresh
        // shows their delays.
        this$0.pingServers(buildServerItems);
    }
}
