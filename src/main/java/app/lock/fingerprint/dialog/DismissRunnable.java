package app.lock.fingerprint.dialog;

import android.app.Dialog;

import h.r.b.Intrinsics;

/**
 * Runnable that dismisses the dialog; handed to the lock task to run when it finishes.
 */
public final class DismissRunnable implements Runnable {
    public final InstallAppDialog dialog;
    public DismissRunnable(InstallAppDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        // Fails fast when the dialog is null.
        Intrinsics.e(dialog, "this$0");
        dialog.dismiss();
    }
}
