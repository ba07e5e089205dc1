/*
 * Applies the camouflage flag to the locked apps as a group, writes them in one bulk update, and
 * then runs the completion callback.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the camouflage flag to z on every row that queryByIsLock(true) returns.
 */
public final class SetCamouflageTask implements Runnable {
    public final boolean camouflage;
    public final Runnable runnable;
    public final AppInfoRepository viewModel;

    public SetCamouflageTask(AppInfoRepository appInfoRepository, Runnable runnable, boolean z) {
        this.viewModel = appInfoRepository;
        this.runnable = runnable;
        this.camouflage = z;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        Runnable runnable = this.runnable;
        boolean z = this.camouflage;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // Only rows whose lock flag is true are changed, and the rest keep their camouflage flag.
        // For example, with five rows of which two are locked, only those two are updated.
        List queryByIsLock = viewModel.dao.queryByIsLock(true);
        Iterator it = queryByIsLock.iterator();
        while (it.hasNext()) {
            ((AppInfoBean) it.next()).setCamouflag(z);
        }
        viewModel.dao.updateAll(queryByIsLock);
        // Runs only after the bulk update returns.
        runnable.run();
    }
}
