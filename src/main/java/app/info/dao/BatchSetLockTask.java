/*
 * Applies one batch lock change. Rows for the package names in the first list get the lock value,
 * and rows for names in the second list get its opposite. Both groups are saved with bulk updates,
 * and then the completion callback runs. Rows are found by package name, so names without a stored
 * row are skipped.
 */
package app.info.dao;

import com.seldenix.applock.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatchSetLockTask implements Runnable {
    /**
     * Package names whose rows get the lock value.
     */
    public final ArrayList list;
    public final boolean lock;
    public final Runnable runnable;
    /**
     * Package names whose rows get the opposite of lock.
     */
    public final ArrayList unList;
    public final AppInfoRepository viewModel;

    public BatchSetLockTask(AppInfoRepository appInfoRepository, ArrayList arrayList, ArrayList arrayList2, Runnable runnable, boolean z) {
        this.viewModel = appInfoRepository;
        this.list = arrayList;
        this.unList = arrayList2;
        this.runnable = runnable;
        this.lock = z;
    }

    @Override
    public final void run() {
        AppInfoRepository viewModel = this.viewModel;
        ArrayList arrayList = this.list;
        ArrayList arrayList2 = this.unList;
        Runnable runnable = this.runnable;
        boolean z = this.lock;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$list");
        Intrinsics.checkNotNullParameter(arrayList2, "$unList");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // For example, three names where one has no stored row give two beans to change.
        List queryByPkNames = viewModel.dao.queryByPkNames(arrayList);
        Iterator it = queryByPkNames.iterator();
        while (it.hasNext()) {
            ((AppInfoBean) it.next()).setLock(z);
        }
        // Packages of the second list get the opposite lock state
        List queryByPkNames2 = viewModel.dao.queryByPkNames(arrayList2);
        Iterator it2 = queryByPkNames2.iterator();
        while (it2.hasNext()) {
            ((AppInfoBean) it2.next()).setLock(!z);
        }
        // Both reads happen before both writes, and the second list's update runs last.
        viewModel.dao.updateAll(queryByPkNames);
        viewModel.dao.updateAll(queryByPkNames2);
        // Runs only after both updates return.
        runnable.run();
    }
}
