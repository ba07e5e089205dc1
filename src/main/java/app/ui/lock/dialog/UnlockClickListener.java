package app.ui.lock.dialog;

import android.view.View;

import app.util.AppUtils;
import h.r.b.j_2;

/**
 * When guarding another app ("unLock"), a tap sends the user home. Otherwise it only dismisses the
 * dialog.
 */
public final class UnlockClickListener implements View.OnClickListener {
    public final FingerprintLockDialog owner;

    public UnlockClickListener(FingerprintLockDialog fingerprintLockDialog) {
        this.owner = fingerprintLockDialog;
    }

    @Override
    public final void onClick(View view) {
        FingerprintLockDialog dialog = this.owner;
        j_2.e(dialog, "this$0");
        if (j_2.a(dialog.unLock, "unLock")) {
            AppUtils.goHome(dialog.getContext(), dialog);
        } else {
            dialog.dismiss();
        }
    }
}
