/*
 * Opens VipActivity with no extras when the view it is registered on is clicked.
 */
package app.home.fragment;

import android.view.View;

import com.seldenix.vpn.vip.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipClickListener implements View.OnClickListener {
    /**
     * The fragment whose navigate method starts the activity; the constructor sets it.
     */
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigate(VipActivity.class, null);
    }

    public VipClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
