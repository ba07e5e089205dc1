/*
 * Refreshes a RecommendedListFragment on the UI thread: it redraws all rows from the adapter's
 * current data and stops the swipe spinner.
 */
package app.vpn.list.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUpdateTask implements Runnable {
  public final RecommendedListFragment fragment;

  public FragmentUpdateTask(RecommendedListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Activity activity = fragment.getActivity();
    // The refresh is skipped only when the host activity is finishing or destroyed; a detached
    // fragment with no activity still goes ahead.
    if (activity == null || !activity.isFinishing()) {
      Activity activity2 = fragment.getActivity();
      if (activity2 == null || !activity2.isDestroyed()) {
        RecyclerView.Adapter adapter = ((FreeFragmentBinding) fragment.binding).recyclerView.getAdapter();
        if (adapter != null)
          adapter.notifyDataSetChanged();
        ((FreeFragmentBinding) fragment.binding).swipeRefresh.setRefreshing(false);
      }
    }
  }
}
