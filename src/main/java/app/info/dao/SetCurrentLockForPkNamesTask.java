/*
 * Sets the current-lock flag to true on the rows for the given package names, writing each row
 * with its own update, and then runs the callback.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentLockForPkNamesTask implements Runnable {
    public final List pkNames;
    public final Runnable runnable;
    public final AppInfoRepository viewModel;

    public SetCurrentLockForPkNamesTask(AppInfoRepository appInfoRepository, List list, Runnable runnable) {
        this.viewModel = appInfoRepository;
        this.pkNames = list;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        List list = this.pkNames;
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$pkNames");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // Names with no stored row produce no bean and are skipped, and this task only sets the
        // flag to true, never clears it.
        Iterator it = viewModel.dao.queryByPkNames(list).iterator();
        while (it.hasNext()) {
            AppInfoBean appInfoBean = (AppInfoBean) it.next();
            appInfoBean.setCurrentIsLock(true);
            // Each row is updated on its own, so if a write fails partway, earlier rows stay
            // written and the callback is skipped.
            viewModel.dao.update(appInfoBean);
        }
        runnable.run();
    }
}
