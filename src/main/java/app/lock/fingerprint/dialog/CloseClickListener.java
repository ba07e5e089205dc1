/*
 * Click listener that dismisses the InstallAppDialog passed to its constructor and ignores the
 * clicked view. InstallAppDialog.onCreate attaches it to iconImage.
 */
package app.lock.fingerprint.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener{
    public final InstallAppDialog dialog;
    public CloseClickListener(InstallAppDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
