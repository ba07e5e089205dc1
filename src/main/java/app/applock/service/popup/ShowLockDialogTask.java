/*
 * Replaces the current lock dialog with a new one for packageName and shows it over other apps. It
 * is shown only if packageName still equals service.pendingPackage, which ForegroundWatcher
 * rewrites on every pass. The choice is between a camouflage cover and the unlock screen that
 * matches the saved credentials. The new dialog is kept in the static
 * NotificationService.lockDialog and mirrored in currentDialog.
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
import app.ui.lock.dialog.FingerprintUnlockScreen;
import app.ui.lock.dialog.GestureUnlockScreen;
import app.ui.lock.dialog.NumberUnlockScreen;
import app.util.Utils;

import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLockDialogTask implements Runnable {
    public final boolean camouflage;
    public final NotificationService service;
    public final String packageName;

    public ShowLockDialogTask(boolean camouflage,
                              NotificationService service,
                              String packageName) {
        this.camouflage = camouflage;
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // An empty string from either key means that kind of password was not set; only the length
        // is tested below.
        String gestural = PrefsHelper.Companion.instance.getPrefs().getString("gesturelock_key", "");
        String digital = PrefsHelper.Companion.instance.getPrefs().getString("number_pwd", "");
        Dialog lockdialog = NotificationService.lockDialog;
        // The old dialog is dismissed before the new one is built, so the old screen does not stay
        // up under the new one.
        if (lockdialog != null && lockdialog.isShowing()) {
            lockdialog.dismiss();
        }

        BaseLockDialog newDialog;
        if (camouflage) {
            PrefsHelper.Companion.instance.putBoolean("isFingerprint", false);
            newDialog = new CamouflageDialog(service);
        } else {
            // The stored flag is the reverse of the camouflage argument: true when a
            // screen other than the cover is chosen.
            PrefsHelper.Companion.instance.putBoolean("isFingerprint", true);
            // A gesture lock takes precedence over a number lock. With neither one saved,
            // FingerprintUnlockScreen is used.
            if (gestural.length() > 0) {
                newDialog = new GestureUnlockScreen(service);
            } else {
                newDialog = digital.length() > 0 ? new NumberUnlockScreen(service) : new FingerprintUnlockScreen(service);
            }
        }

        NotificationService.lockDialog = newDialog;
        // The window type has to be set before show(). API 26 and later need
        // TYPE_APPLICATION_OVERLAY for a window over other apps, and older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null) {
                Window dialogWindow = lockdialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
            }
        } else {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null) {
                Window dialogWindow = lockdialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }

        // If the user has already switched away, the dialog is built and stored but not shown; the
        // isShowing check avoids calling show twice.
        if (Intrinsics.areEqual(service.pendingPackage, packageName)) {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null && !lockdialog.isShowing()) {
                lockdialog = NotificationService.lockDialog;
                if (lockdialog != null) {
                    lockdialog.show();
                }
            }
        }

        // currentDialog is updated even when nothing was shown.
        NotificationService.currentDialog = NotificationService.lockDialog;
        Log.e(
            "aaa", Utils.newBuilder("showPop: ").append(NotificationService.currentDialog)
                .append(" --------- ").append(NotificationService.lockDialog).toString()
        );
    }
}
