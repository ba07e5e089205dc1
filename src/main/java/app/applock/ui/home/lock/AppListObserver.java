/*
 * Replaces the fragment's appList with each list the observed LiveData emits, then passes it to
 * the adapter. setupViews registers it on dao.liveByLock(true) with the fragment as lifecycle
 * owner.
 */
package app.applock.ui.home.lock;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppListObserver implements Observer {
    public final LockListFragment fragment;

    public AppListObserver(LockListFragment lockListFragment) {
        this.fragment = lockListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LockListFragment lockListFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        // Clearing before addAll keeps appList equal to the latest emission instead of
        // accumulating. For example, emissions of 3 and then 2 apps leave 2.
        lockListFragment.appList.clear();
        lockListFragment.appList.addAll(list);
        lockListFragment.adapter.setList(lockListFragment.appList);
    }
}
