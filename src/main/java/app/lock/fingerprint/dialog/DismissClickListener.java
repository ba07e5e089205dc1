/*
 * Click listener that dismisses the InstallAppDialog passed to its constructor and ignores the
 * clicked view. InstallAppDialog.onCreate attaches it to contentLayout, and it acts just like
 * CloseClickListener.
 */
package app.lock.fingerprint.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class  DismissClickListener implements View.OnClickListener{
    public final InstallAppDialog dialog;
    public DismissClickListener(InstallAppDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
