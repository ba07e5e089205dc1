package app.applock.service.popup;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import app.session.PrefsHelper;
import app.ui.lock.dialog.BaseLockDialog;
import app.ui.lock.dialog.FingerprintLockDialog;
import app.ui.lock.dialog.FingerprintLockView;
import app.ui.lock.dialog.GestureUnlockScreen;
import app.ui.lock.dialog.NumberUnlockScreen;
import app.util.Utils;

import com.seldenix.applock.service.notice.NotificationService;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLockDialogTask implements Runnable {
    public final boolean fingerprint;
    public final NotificationService service;
    public final String packageName;

    public ShowLockDialogTask(boolean fingerprint,
                              NotificationService service,
                              String packageName) {
        this.fingerprint = fingerprint;
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // Chooses and shows the lock screen for packageName, replacing any dialog that is showing.
        boolean fingerprint = ShowLockDialogTask.this.fingerprint;
        NotificationService service = ShowLockDialogTask.this.service;
        String packageName = ShowLockDialogTask.this.packageName;
        BaseLockDialog baseLockDialog = NotificationService.lockDialog;
        String gestural = PrefsHelper.Companion.instance.getPrefs().getString("gesturelock_key", "");
        String digital = PrefsHelper.Companion.instance.getPrefs().getString("number_pwd", "");
        Dialog lockdialog = NotificationService.lockDialog;
        // The previous dialog is dismissed before the static field is overwritten, so it does not
        // stay on screen with no reference.
        if (lockdialog != null && lockdialog.isShowing()) {
            lockdialog.dismiss();
        }

        BaseLockDialog newDialog;
        if (fingerprint) {
            PrefsHelper.Companion.instance.putBoolean("isFingerprint", false);
            newDialog = new FingerprintLockDialog(service);
        } else {
            // The stored flag is the reverse of the fingerprint argument: true when a
            // non-fingerprint screen is chosen.
            PrefsHelper.Companion.instance.putBoolean("isFingerprint", true);
            // A gesture lock takes precedence over a number lock. With neither one saved,
            // FingerprintLockView is used.
            if (gestural.length() > 0) {
                newDialog = new GestureUnlockScreen(service);
            } else {
                newDialog = digital.length() > 0 ? new NumberUnlockScreen(service) : new FingerprintLockView(service);
            }
        }

        NotificationService.lockDialog = newDialog;
        // Sets the window type per API level, as in ShowPopupTask.
        if (Build.VERSION.SDK_INT >= 26) {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null) {
                Window dialogWindow = lockdialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(2038);
                }
            }
        } else {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null) {
                Window dialogWindow = lockdialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setType(2003);
                }
            }
        }

        // The dialog is shown only while packageName is still the last foreground package seen by
        // ForegroundWatcher.
        if (Intrinsics.areEqual(service.pendingPackage, packageName)) {
            lockdialog = NotificationService.lockDialog;
            if (lockdialog != null && !lockdialog.isShowing()) {
                lockdialog = NotificationService.lockDialog;
                if (lockdialog != null) {
                    lockdialog.show();
                }
            }
        }

        NotificationService.currentDialog = NotificationService.lockDialog;
        Log.e(
            "aaa", Utils.newBuilder("showPop: ").append(NotificationService.currentDialog)
                .append(" --------- ").append(NotificationService.lockDialog).toString()
        );
    }
}
