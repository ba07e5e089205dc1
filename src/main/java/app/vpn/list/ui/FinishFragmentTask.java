package app.vpn.list.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the host activity after a server is chosen, either directly or after an interstitial.
 */
public final class FinishFragmentTask implements Runnable {
    public final VpnListFragment fragment;

    public FinishFragmentTask(VpnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VpnListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        // The fragment may already be detached, and then there is no activity to close.
        if (activity != null) {
            activity.finish();
        }
    }
}
