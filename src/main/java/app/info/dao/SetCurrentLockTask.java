/*
 * Sets the current-lock flag of one app, found by package name, to the given value and saves it.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentLockTask implements Runnable {
    /**
     * Value written to the current-lock flag, which can be true or false.
     */
    public final boolean lock;
    public final String pkName;
    public final AppInfoRepository viewModel;

    public SetCurrentLockTask(AppInfoRepository appInfoRepository, String str, boolean z) {
        this.viewModel = appInfoRepository;
        this.pkName = str;
        this.lock = z;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        String str = pkName;
        boolean z = lock;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$pkName");
        AppInfoBean queryByPkName = viewModel.dao.queryByPkName(str);
        // An unknown package name is ignored, and with no callback the caller is not told either
        // way.
        if (queryByPkName != null) {
            queryByPkName.setCurrentIsLock(z);
            viewModel.dao.update(queryByPkName);
        }
    }
}
