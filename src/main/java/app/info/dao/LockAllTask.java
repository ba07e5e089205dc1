/*
 * Sets the current-lock flag to true on every row where it is false and saves them in one bulk
 * update. Rows already marked are not touched.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LockAllTask implements Runnable {
    public final AppInfoRepository viewModel;

    public LockAllTask(AppInfoRepository appInfoRepository) {
        this.viewModel = appInfoRepository;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only rows whose current-lock flag is false are fetched, so the update list holds just
        // the changed beans.
        List queryByCurrentLock = viewModel.dao.queryByCurrentLock(false);
        ArrayList arrayList = new ArrayList();
        Iterator it = queryByCurrentLock.iterator();
        while (it.hasNext()) {
            AppInfoBean appInfoBean = (AppInfoBean) it.next();
            appInfoBean.setCurrentIsLock(true);
            arrayList.add(appInfoBean);
        }
        // Runs even when the list is empty, and no completion callback is offered.
        viewModel.dao.updateAll(arrayList);
    }
}
