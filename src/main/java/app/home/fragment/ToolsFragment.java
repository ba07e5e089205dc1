/*
 * Shows the tools grid. It builds a list of ToolsBean entries with ids 1 to 6, hands it to
 * ToolsAdapter, and sends taps to ToolItemClickListener, which switches on those ids. A tap on the
 * content layout opens WebViewActivity. The VPN tile is added under conditions from FeatureFlags,
 * the tun check and connectivity.
 */
package app.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.ToolsBean;

import app.adapter.ToolsAdapter;
import app.base.BaseFragment;
import app.connectivity.ConnectivityChecker;
import app.utils.AppUtils;
import app.ui.binding.ContentListBinding;
import app.vpn.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ToolsFragment extends BaseFragment {
    /**
     * The adapter inflates each tile from item_tools_layout.
     */
    public ToolsAdapter toolsAdapter = new ToolsAdapter(R.layout.item_tools_layout);
    /**
     * ToolItemClickListener reads this list by position, so the entries are the source of truth
     * for tap routing.
     */
    public ArrayList<ToolsBean> toolsList = new ArrayList<>();

    /**
     * The fragment's own inflater is used and the container is ignored, so the view is not
     * attached to it here.
     */
    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ContentListBinding bind = ContentListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater)");
        return bind;
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        ((ContentListBinding) this.binding).contentLayout.setOnClickListener(new WebViewClickListener(this));
    }

    /**
     * Items are appended to toolsList, not replaced, so this expects to run once per fragment
     * instance; a second run would add another full set.
     */
    @Override
    public void onFirstShow() {
        ((ContentListBinding) this.binding).listView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        ((ContentListBinding) this.binding).listView.setAdapter(this.toolsAdapter);
        // The ids given here must match the cases in ToolItemClickListener.
        ArrayList<ToolsBean> arrayList = this.toolsList;
        String string = getString(R.string.application_management);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.application_management)");
        arrayList.add(new ToolsBean(1, R.mipmap.tools_app, string));
        ArrayList<ToolsBean> arrayList2 = this.toolsList;
        String string2 = getString(R.string.speed_test);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.speed_test)");
        arrayList2.add(new ToolsBean(2, R.mipmap.tools_speed, string2));
        ArrayList<ToolsBean> arrayList3 = this.toolsList;
        String string3 = getString(R.string.CPU_cool);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.CPU_cool)");
        arrayList3.add(new ToolsBean(3, R.mipmap.tools_cool, string3));
        ArrayList<ToolsBean> arrayList4 = this.toolsList;
        String string4 = getString(R.string.rubbish);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.rubbish)");
        arrayList4.add(new ToolsBean(4, R.mipmap.tools_clean, string4));
        ArrayList<ToolsBean> arrayList5 = this.toolsList;
        String string5 = getString(R.string.save_electricity);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.save_electricity)");
        arrayList5.add(new ToolsBean(5, R.mipmap.tools_pow, string5));
        // With the test flag set, the VPN tile needs three things: either no tun interface or
        // debug mode, the feature enabled, and a connection. Without the flag it is always added.
        if (FeatureFlags.isTest) {
            Boolean isDeviceInTun = AppUtils.isDeviceInTun();
            Intrinsics.checkNotNullExpressionValue(isDeviceInTun, "isDeviceInTun()");
            if ((!isDeviceInTun.booleanValue() || FeatureFlags.isDebug) && FeatureFlags.isEnabled && ConnectivityChecker.isConnected()) {
                ArrayList<ToolsBean> arrayList6 = this.toolsList;
                String string6 = getString(R.string.vpn);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.vpn)");
                arrayList6.add(new ToolsBean(6, R.mipmap.tools_vpn, string6));
            }
        } else {
            ArrayList<ToolsBean> arrayList7 = this.toolsList;
            String string7 = getString(R.string.vpn);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.vpn)");
            arrayList7.add(new ToolsBean(6, R.mipmap.tools_vpn, string7));
        }
        // The list must be complete before it is handed over, and notifyDataSetChanged then
        // redraws the grid.
        this.toolsAdapter.setList(this.toolsList);
        this.toolsAdapter.notifyDataSetChanged();
        // The listener is set last, after the list it indexes is filled.
        this.toolsAdapter.setOnItemClickListener(new ToolItemClickListener(this));
    }

    /**
     * Intentionally empty, because all setup happens in onViewCreated and onFirstShow.
     */
    @Override
    public void initData() {
    }
}
