/*
 * Shows the camouflage cover for packageName without looking at saved passwords. It builds a new
 * CamouflageDialog, stores it in NotificationService.lockDialog and dismisses the previous one. It
 * then sets the window type and shows the cover only if service.pendingPackage still names the
 * same package.
 */
package app.applock.service.popup;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.session.PrefsHelper;
import app.ui.lock.dialog.BaseLockDialog;
import app.ui.lock.dialog.CamouflageDialog;
import app.util.Utils;

import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPopupTask implements Runnable {
    public final NotificationService service;
    public final String packageName;

    public ShowPopupTask(NotificationService service,
                         String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // Replaces any lock dialog with a camouflage dialog for packageName.
        BaseLockDialog baseLockDialog = NotificationService.lockDialog;
        // Writes false to "isFingerprint", the same value ShowLockDialogTask writes for its
        // camouflage case.
        PrefsHelper.Companion.instance.putBoolean("isFingerprint", false);
        // Each run makes a fresh dialog rather than reusing the one already stored.
        CamouflageDialog camouflageDialog = new CamouflageDialog(service);
        NotificationService.lockDialog = camouflageDialog;
        // Unlike ShowLockDialogTask, the old dialog is dismissed after the static field already
        // points at the new one, so the local copy is the only way to reach it here.
        if (baseLockDialog != null && baseLockDialog.isShowing()) {
            baseLockDialog.dismiss();
        }
        // On API 26 and above, TYPE_APPLICATION_OVERLAY is used so the dialog can appear over other
        // apps. Older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Dialog lockDialog = NotificationService.lockDialog;
            if (lockDialog != null) {
                Window dialogWindow = lockDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            }
        } else {
            Dialog lockDialog = NotificationService.lockDialog;
            if (lockDialog != null) {
                Window dialogWindow = lockDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }

        // ForegroundWatcher rewrites pendingPackage every pass, so a task that runs after the user
        // left the app stores the cover without showing it.
        if (Intrinsics.areEqual(service.pendingPackage, packageName)) {
            Dialog lockDialog = NotificationService.lockDialog;
            if (lockDialog != null && !lockDialog.isShowing()) {
                Dialog recentDialog = NotificationService.lockDialog;
                if (recentDialog != null) {
                    recentDialog.show();
                }
            }
        }
        // currentDialog ends up equal to lockDialog whether or not the cover was shown, and the
        // log prints both references.
        NotificationService.currentDialog = NotificationService.lockDialog;
        Log.e(
            "aaa", Utils.newBuilder("showPop: ").append(NotificationService.currentDialog)
                .append(" --------- ").append(NotificationService.lockDialog).toString()
        );
    }
}
