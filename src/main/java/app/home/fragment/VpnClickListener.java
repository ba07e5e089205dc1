/*
 * Opens VpnActivity with no extras when clicked; VpnStartRunnable opens the same activity but with
 * type=1.
 */
package app.home.fragment;

import android.view.View;

import com.seldenix.vpn.VpnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VpnClickListener implements View.OnClickListener {
    /**
     * The fragment whose navigate method starts the activity; the constructor sets it.
     */
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigate(VpnActivity.class, null);
    }

    public VpnClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
