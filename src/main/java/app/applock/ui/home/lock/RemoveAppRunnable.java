/*
 * Removes one app from the lock list fragment's appList, then redraws the grid through the adapter
 * it was given. AppItemClickListener builds it with the tapped app and hands it to UnLockPopView.
 */
package app.applock.ui.home.lock;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.bean.AppInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAppRunnable implements Runnable {
    public final LockListFragment fragment;
    public final AppInfoBean appInfoBean;
    public final com.chad.library.adapter.base.BaseQuickAdapter adapter;

    public RemoveAppRunnable(LockListFragment lockListFragment, AppInfoBean appInfoBean, com.chad.library.adapter.base.BaseQuickAdapter adapter) {
        this.fragment = lockListFragment;
        this.appInfoBean = appInfoBean;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        LockListFragment lockListFragment = this.fragment;
        AppInfoBean appInfoBean = this.appInfoBean;
        // BaseQuickAdapter is a RecyclerView.Adapter, which is all notifyDataSetChanged needs.
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        Intrinsics.checkNotNullParameter(appInfoBean, "$appInfoBean");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // remove(Object) drops the first element equal to appInfoBean. If none matches, the list
        // is unchanged, but the adapter is still told to redraw.
        lockListFragment.appList.remove(appInfoBean);
        // Notify the adapter that its data changed
        adapter.notifyDataSetChanged();
    }
}
