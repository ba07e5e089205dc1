/*
 * Lets a starter flow dismiss a GestureUnlockScreen: judgeResult reports 0 when EncryptedActivity
 * is flagged as started and -1 otherwise, and result dismisses the host only on 0.
 */
package app.ui.lock.dialog;

import com.seldenix.applock.service.starter.StarterCallback;
import com.seldenix.applock.ui.home.EncryptedActivity;

import app.util.Utils;

public final class UnlockStarterCallback extends StarterCallback {
    public final GestureUnlockScreen host;

    public UnlockStarterCallback(GestureUnlockScreen host) {
        this.host = host;
    }

    @Override // com.seldenix.applock.service.starter.StarterCallback
    public int judgeResult() {
        // The result reflects only this static flag; the host dialog's own state is not consulted.
        return EncryptedActivity.started ? 0 : -1;
    }

    @Override // com.seldenix.applock.service.starter.StarterCallback
    public void result(int resultCode) {
        Utils.logErrorWithCode(resultCode, "result: ", "aaa");
        // Any nonzero code is logged and ignored, leaving the dialog open.
        if (resultCode == 0) {
            this.host.dismiss();
        }
    }
}
