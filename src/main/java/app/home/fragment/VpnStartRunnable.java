/*
 * A Runnable that opens VpnActivity with the extra type=1. This sets it apart from
 * VpnClickListener, which passes no extras.
 */
package app.home.fragment;

import android.os.Bundle;

import com.seldenix.vpn.VpnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VpnStartRunnable implements Runnable {
    public final HomeFragment fragment;

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        // The extra type=1 is the only difference from the plain click path.
        bundle.putInt("type", 1);
        fragment.navigate(VpnActivity.class, bundle);
    }

    public VpnStartRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
