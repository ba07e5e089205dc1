/*
 * Lets a lock dialog track a start of the speed screen. judgeResult reports 0 while
 * SpeedActivity's started flag is set and -1 otherwise. result logs the code, clears "isStop",
 * dismisses the dialog and empties "lastPkName".
 */
package app.ui.lock.dialog;

import com.seldenix.applock.service.starter.StarterCallback;
import com.seldenix.applock.ui.speed.SpeedActivity;

import app.session.PrefsHelper;
import app.util.Utils;

public final class SpeedStarterCallback extends StarterCallback {
    public final BaseLockDialog dialog;

    public SpeedStarterCallback(BaseLockDialog baseLockDialog) {
        this.dialog = baseLockDialog;
    }

    @Override
    public int judgeResult() {
        return SpeedActivity.started ? 0 : -1;
    }

    @Override
    public void result(int i) {
        Utils.logErrorWithCode(i, "result: 加速 speed ------------  ", "aaa");
        PrefsHelper.Holder.instance.putBoolean("isStop", false);
        dialog.dismiss();
        PrefsHelper.Holder.instance.putString("lastPkName", "");
    }
}
