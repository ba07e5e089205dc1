/*
 * On a tap in the locked-app grid, looks up the tapped app in the fragment's appList and shows an
 * UnLockPopView for it in an XPopup dialog. The popup receives a RemoveAppRunnable that, when run,
 * drops that entry from appList and redraws the grid.
 */
package app.applock.ui.home.lock;

import android.content.Context;
import android.view.View;

import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.view.pop.UnLockPopView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

import kotlin.jvm.internal.Intrinsics;

public final class AppItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LockListFragment fragment;

    public AppItemClickListener(LockListFragment lockListFragment) {
        this.fragment = lockListFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        LockListFragment lockListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lockListFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // position indexes appList directly, so this relies on the adapter showing appList in the
        // same order. The observers pass appList to setList.
        Object obj = lockListFragment.appList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "appList[position]");
        AppInfoBean appInfoBean = (AppInfoBean) obj;
        Context context = lockListFragment.getContext();
        // Without a context, as when the fragment is not attached, no popup is shown and the tap
        // does nothing.
        if (context != null) {
            BasePopupView unLockPopView = new UnLockPopView(context, appInfoBean, new RemoveAppRunnable(lockListFragment, appInfoBean, adapter));
            new XPopup.Builder(context).asCustom(unLockPopView).show();
        }
    }
}
