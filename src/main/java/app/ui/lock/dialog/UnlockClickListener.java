/*
 * Click handler for a camouflage dialog. In "unLock" mode it sends the user to the home screen
 * through AppUtils.goHome; in any other mode it just dismisses the dialog.
 */
package app.ui.lock.dialog;

import android.view.View;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockClickListener implements View.OnClickListener {
    public final CamouflageDialog owner;

    public UnlockClickListener(CamouflageDialog camouflageDialog) {
        this.owner = camouflageDialog;
    }

    @Override
    public final void onClick(View view) {
        CamouflageDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (Intrinsics.areEqual(dialog.unLock, "unLock")) {
            AppUtils.goHome(dialog.getContext(), dialog);
        } else {
            dialog.dismiss();
        }
    }
}
