/*
 * Sets the lock flag of one app, found by package name, saves it, and then runs the completion
 * callback.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class SetLockTask implements Runnable {
    public final boolean lock;
    public final String packageName;
    public final Runnable runnable;
    public final AppInfoRepository viewModel;

    public SetLockTask(AppInfoRepository appInfoRepository, String str, Runnable runnable, boolean z) {
        this.viewModel = appInfoRepository;
        this.packageName = str;
        this.runnable = runnable;
        this.lock = z;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        String str = this.packageName;
        Runnable runnable = this.runnable;
        boolean z = this.lock;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$packageName");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        AppInfoBean queryByPkName = viewModel.dao.queryByPkName(str);
        // An unknown package name changes nothing, but the callback still runs, so it does not
        // tell the caller whether a row was updated.
        if (queryByPkName != null) {
            queryByPkName.setLock(z);
            viewModel.dao.update(queryByPkName);
        }
        // Runs on the same thread, after the update has returned.
        runnable.run();
    }
}
