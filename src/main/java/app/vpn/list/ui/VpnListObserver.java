/*
 * Receives each new server list for a VpnListFragment and rebuilds the screen from it. The spinner
 * is turned off, the beans become rows with the built-in entry first, the adapter is attached and
 * filled, vpnItems is replaced to match, and a ping round starts for the new rows.
 */
package app.vpn.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VpnListObserver implements Observer {
    public final VpnListFragment fragment;

    public VpnListObserver(VpnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FreeFragmentBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        // A null list is treated as empty, which yields only the built-in row and therefore no
        // pings.
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        List<VpnInfoData> buildServerItems = fragment.buildServerItems(list);
        RecyclerView recyclerView = ((FreeFragmentBinding) fragment.binding).recyclerView;
        VpnAdapter vpnAdapter = fragment.adapter;
        // initViews must have created the adapter before the first emission; otherwise this
        // throws.
        if (vpnAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(vpnAdapter);
        // vpnItems is cleared and refilled here, so after a second emission click positions still
        // match the rows shown.
        fragment.vpnItems.clear();
        fragment.vpnItems.addAll(buildServerItems);
        com.chad.library.adapter.base.BaseQuickAdapter vpnAdapter2 = fragment.adapter;
        if (vpnAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        vpnAdapter2.setList(buildServerItems);
        // Pings run on a background thread; their delays appear once AdapterRefreshTask redraws
        // the list.
        fragment.pingServers(buildServerItems);
    }
}
