/*
 * Handles a pull to refresh on a RecommendedListFragment by turning the spinner on and pinging the
 * rows already shown; the server list itself is not reloaded.
 */
package app.vpn.list.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnListViewModel;

import com.seldenix.vpn.bean.VpnInfoListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecommendedListFragment fragment;

    public ItemRefreshListener(RecommendedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FreeFragmentBinding) fragment.binding).swipeRefresh.setRefreshing(true);
        VpnListViewModel vpnListViewModel = fragment.viewModel;
        // The view model must be set by this time; if it is null, an uninitialized-property
        // exception is thrown.
        if (vpnListViewModel != null) {
            List<VpnInfoListBean> currentData = vpnListViewModel.recommendedList.getValue();
            // The rows the adapter holds are pinged again, so the refresh shows their new delays.
            fragment.pingServers(fragment.adapter.getData());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
