package app.vpn.list.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FreeFragmentBinding;
import app.vpn.list.VpnListViewModel;

import com.seldenix.vpn.bean.VpnInfoListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pull to refresh for the recommended list; it pings again without reloading the data.
 */
public final class ItemRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecommendedListFragment fragment;

    public ItemRefreshListener(RecommendedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RecommendedListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((FreeFragmentBinding) this$0.binding).swipeRefresh.setRefreshing(true);
        VpnListViewModel vpnListViewModel = this$0.viewModel;
        if (vpnListViewModel != null) {
            List<VpnInfoListBean> currentData = vpnListViewModel.recommendedList.getValue();
            // The rows the adapter holds are pinged again, so the refresh shows their new delays.
            this$0.pingServers(this$0.adapter.getData());
            return;
        }
        // Reaching here means initViews never set the view model.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
