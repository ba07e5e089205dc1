/*
 * Reacts to each new list of server beans for a RecommendedListFragment. It stops the spinner,
 * turns the beans into rows with the built-in entry first, hands the rows to both the adapter and
 * the fragment's vpnItems, and starts pinging them. A null emission is treated as empty and yields
 * just the built-in row.
 */
package app.vpn.list.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemObserver implements Observer {

    public final RecommendedListFragment fragment;

    public ItemObserver(RecommendedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RecommendedListFragment vpnListFragment = this.fragment;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(vpnListFragment, "this$0");
        ((FreeFragmentBinding) vpnListFragment.binding).swipeRefresh.setRefreshing(false);
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        // For example, 3 beans give 4 rows, the first being the built-in entry with delay -1.
        List<VpnInfoData> buildServerItems = vpnListFragment.buildServerItems(list);
        RecyclerView recyclerView = ((FreeFragmentBinding) vpnListFragment.binding).recyclerView;
        VpnAdapter vpnAdapter = vpnListFragment.adapter;
        com.chad.library.adapter.base.BaseQuickAdapter vpnAdapter2 = null;
        // The adapter must already exist; if it is null, every path ends in an
        // uninitialized-property exception.
        if (vpnAdapter != null) {
            recyclerView.setAdapter(vpnAdapter);
            // Cleared before refilling, so repeated emissions keep click positions on the rows.
            vpnListFragment.vpnItems.clear();
            vpnListFragment.vpnItems.addAll(buildServerItems);
            vpnAdapter2 = vpnListFragment.adapter;
            if (vpnAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        if (vpnAdapter2 != null) {
            // setList gives the adapter the same rows that vpnItems now holds, keeping click
            // positions and data aligned.
            vpnAdapter2.setList(buildServerItems);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Rows start at -1, so no delay is shown until the pings finish and the list is redrawn.
        vpnListFragment.pingServers(buildServerItems);
    }
}
