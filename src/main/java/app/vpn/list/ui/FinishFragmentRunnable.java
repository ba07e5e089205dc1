/*
 * Closes the host activity of a RecommendedListFragment; nothing happens if the fragment is no
 * longer attached and getActivity returns null.
 */
package app.vpn.list.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishFragmentRunnable implements Runnable {
    public final RecommendedListFragment fragment;

    public FinishFragmentRunnable(RecommendedListFragment fragment) {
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
