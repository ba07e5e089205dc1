/*
 * Sets the lock flag for one package and runs the callback afterward on both paths. If the package
 * has no row yet, the row is created from the given bean. If a row already exists, only its lock
 * flag changes and the passed bean is not used.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SetLockOrInsertTask implements Runnable {
    /**
     * Used only when no row exists, and its own lock flag is overwritten by lock before the
     * insert.
     */
    public final AppInfoBean appInfo;
    public final boolean lock;
    public final String packageName;
    public final Runnable runnable;
    public final AppInfoRepository viewModel;

    public SetLockOrInsertTask(AppInfoRepository appInfoRepository, String str, AppInfoBean appInfoBean, boolean z, Runnable runnable) {
        this.viewModel = appInfoRepository;
        this.packageName = str;
        this.appInfo = appInfoBean;
        this.lock = z;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        String str = this.packageName;
        AppInfoBean appInfoBean = this.appInfo;
        boolean z = this.lock;
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$packageName");
        Intrinsics.checkNotNullParameter(appInfoBean, "$appInfo");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        AppInfoBean queryByPkName = viewModel.dao.queryByPkName(str);
        // Unknown package: store the given bean as a new row
        if (queryByPkName == null) {
            appInfoBean.setLock(z);
            // insertAll takes a list, so the single bean is wrapped in a one-element list.
            viewModel.dao.insertAll(CollectionsKt.listOf(appInfoBean));
            runnable.run();
            return;
        }
        // For an existing row, every other stored field keeps its value.
        queryByPkName.setLock(z);
        viewModel.dao.update(queryByPkName);
        runnable.run();
    }
}
