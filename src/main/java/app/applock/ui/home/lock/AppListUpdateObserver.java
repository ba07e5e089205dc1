/*
 * Does what AppListObserver does, replacing appList with each emitted list and passing it to the
 * adapter, then forces a full redraw. onPageResume registers it on a fresh query each time, and
 * onPagePause removes it.
 */
package app.applock.ui.home.lock;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppListUpdateObserver implements Observer {
    public final LockListFragment fragment;

    public AppListUpdateObserver(LockListFragment lockListFragment) {
        this.fragment = lockListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LockListFragment lockListFragment = this.fragment;
        // The cast assumes the LiveData emits a List; a null emission makes addAll throw.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        lockListFragment.appList.clear();
        lockListFragment.appList.addAll(list);
        lockListFragment.adapter.setList(lockListFragment.appList);
        // Notify the adapter that its data changed
        lockListFragment.adapter.notifyDataSetChanged();
    }
}
