package app.clean;

import com.seldenix.applock.bean.ScanAppInfo;
import com.seldenix.applock.ui.clean.CleanActivity;

/**
 * Updates the shown size, then deletes the entry's path; the true flag is passed through to
 * AppUtils.deleteFile.
 */
public final class DeleteAppFileTask implements Runnable {
    public final CleanActivity activity;
    public final ScanAppInfo appInfo;

    public DeleteAppFileTask(CleanActivity activity, ScanAppInfo appInfo) {
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        CleanActivity activity = this.activity;
        ScanAppInfo appInfo = this.appInfo;
        activity.showSize();
        app.utils.AppUtils.deleteFile(appInfo.getPath(), true);
    }

}
