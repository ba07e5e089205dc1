/*
 * Runnable that dismisses the InstallAppDialog it holds. LockClickListener hands one to
 * SetLockOrInsertTask as that task's runnable.
 */
package app.lock.fingerprint.dialog;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {
    public final InstallAppDialog dialog;
    public DismissRunnable(InstallAppDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
