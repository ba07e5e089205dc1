/*
 * Opens the tool screen that matches the tapped tile's id in ToolsFragment.toolsList. Ids 1 to 6
 * each map to one activity, and any other id is ignored. Id 4, the junk cleaner, first resets
 * ScanState.junkBeans to an empty list and then picks its screen by OS version.
 */
package app.home.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.seldenix.applock.ui.app.AppManagerActivity;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.clean.CleanListActivity;
import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.network.NetworkActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.vpn.VpnActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.ScanState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ToolItemClickListener implements OnItemClickListener {
    public final ToolsFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ToolsFragment toolsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position indexes toolsList directly, so the adapter must show items in the same
        // order as that list.
        switch (toolsFragment.toolsList.get(position).getId()) {
            case 1:
                toolsFragment.navigate(AppManagerActivity.class, null);
                return;
            case 2:
                toolsFragment.navigate(NetworkActivity.class, null);
                return;
            case 3:
                toolsFragment.navigate(CoolActivity.class, null);
                return;
            case 4:
                // Clears any junk list left by a home-screen scan, so the clean screen starts with
                // nothing.
                ScanState.junkBeans = new ArrayList<>();
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", "");
                // The size is 0.0 because this entry skips the home-screen scan.
                bundle2.putDouble("size", 0.0d);
                // On API 30 and above it goes straight to CleanActivity with the bundle.
                if (Build.VERSION.SDK_INT >= 30) {
                    toolsFragment.navigate(CleanActivity.class, bundle2);
                    return;
                } else {
                    // Below API 30 it opens the list screen with no extras, so the bundle built
                    // above is not passed on.
                    toolsFragment.navigate(CleanListActivity.class, null);
                    return;
                }
            case 5:
                toolsFragment.navigate(PowActivity.class, null);
                return;
            case 6:
                toolsFragment.navigate(VpnActivity.class, null);
                return;
            // Ids outside 1 to 6 fall here and do nothing.
            default:
                return;
        }
    }

    public ToolItemClickListener(ToolsFragment toolsFragment) {
        this.fragment = toolsFragment;
    }
}
