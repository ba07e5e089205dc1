/*
 * Click handler that starts locking the dialog's app on a new thread and ignores the clicked view.
 * It acts only when the dialog's packageName is non-empty and its lockManager exists. In that case
 * it passes the repository, package name, AppInfoBean, the flag true and a DismissRunnable for the
 * same dialog to a SetLockOrInsertTask.
 */
package app.lock.fingerprint.dialog;

import android.view.View;

import com.seldenix.applock.bean.AppInfoBean;

import app.info.dao.AppInfoRepository;
import app.info.dao.SetLockOrInsertTask;

import kotlin.jvm.internal.Intrinsics;

public final class LockClickListener implements View.OnClickListener{
    public final InstallAppDialog dialog;
    public LockClickListener(InstallAppDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        InstallAppDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.packageName.length() > 0) {
            AppInfoRepository lockManager = dialog.lockManager;
            if (lockManager != null) {
                String str = dialog.packageName;
                DismissRunnable runnable = new DismissRunnable(dialog);
                AppInfoBean appInfo = dialog.appInfo;
                Intrinsics.checkNotNullParameter(str, "packageName");
                Intrinsics.checkNotNullParameter(runnable, "runnable");
                // locks the app or stores it first, then dismisses the dialog
                new Thread(new SetLockOrInsertTask(lockManager, str, appInfo, true, runnable)).start();
            }
        }
    }
}
