/*
 * Closes the host activity of a VpnListFragment once a server has been picked; it does nothing if
 * the fragment is detached.
 */
package app.vpn.list.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishFragmentTask implements Runnable {
    public final VpnListFragment fragment;

    public FinishFragmentTask(VpnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
