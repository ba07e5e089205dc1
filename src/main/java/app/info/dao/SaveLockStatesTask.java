/*
 * Saves lock choices from a list of beans. It collects their package names and requested lock
 * flags, reloads the stored rows for those names, and copies each flag across. It then writes the
 * rows back in one bulk update and runs the callback. Only the lock flag of each stored row
 * changes, and the other fields come from the database, not from the passed beans.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveLockStatesTask implements Runnable {
    public final ArrayList list;
    public final Runnable runnable;
    public final AppInfoRepository viewModel;

    public SaveLockStatesTask(ArrayList arrayList, AppInfoRepository appInfoRepository, Runnable runnable) {
        this.list = arrayList;
        this.viewModel = appInfoRepository;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.list;
        AppInfoRepository viewModel = this.viewModel;
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(arrayList, "$list");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        ArrayList arrayList2 = new ArrayList();
        // Maps package name to the requested lock flag, so if a name repeats in the list, the
        // later bean's flag wins.
        HashMap hashMap = new HashMap();
        for (AppInfoBean appInfoBean : (Iterable<AppInfoBean>) arrayList) {
            arrayList2.add(appInfoBean.getPkName());
            hashMap.put(appInfoBean.getPkName(), Boolean.valueOf(appInfoBean.isLock()));
        }
        // Copy the requested lock state onto the stored rows
        List<AppInfoBean> queryByPkNames = viewModel.dao.queryByPkNames(arrayList2);
        for (AppInfoBean appInfoBean2 : queryByPkNames) {
            // Comparing with TRUE turns the boxed value into a plain boolean, and a missing or
            // false entry gives false.
            appInfoBean2.setLock(Intrinsics.areEqual(hashMap.get(appInfoBean2.getPkName()), Boolean.valueOf(true)));
        }
        viewModel.dao.updateAll(queryByPkNames);
        runnable.run();
    }
}
