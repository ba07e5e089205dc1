/*
 * Handles a pull to refresh on a VpnListFragment: it shows the spinner and re-pings the adapter's
 * current rows, and AdapterRefreshTask turns the spinner off after the pings.
 */
package app.vpn.list.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnListViewModel;

import com.seldenix.vpn.bean.VpnInfoListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VpnListFragment fragment;

    public RefreshListener(VpnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FreeFragmentBinding) fragment.binding).swipeRefresh.setRefreshing(true);
        VpnListViewModel vpnListViewModel = fragment.viewModel;
        // The view model must already be set; if it is null, this throws an uninitialized-property
        // exception.
        if (vpnListViewModel != null) {
            List<VpnInfoListBean> currentData = vpnListViewModel.vpnList.getValue();
            // The rows the adapter holds are pinged again, so the refresh shows their new delays.
            fragment.pingServers(fragment.adapter.getData());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
