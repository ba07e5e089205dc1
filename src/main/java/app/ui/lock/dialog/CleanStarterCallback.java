/*
 * Lets a lock dialog track a start of the clean screen. judgeResult reports 0 while
 * CleanActivity's started flag is set and -1 otherwise. result logs the code, clears "isStop",
 * dismisses the dialog and empties "lastPkName".
 */
package app.ui.lock.dialog;

import com.seldenix.applock.service.starter.StarterCallback;
import com.seldenix.applock.ui.clean.CleanActivity;

import app.session.PrefsHelper;
import app.util.Utils;

public final class CleanStarterCallback extends StarterCallback {
    public final BaseLockDialog dialog;

    public CleanStarterCallback(BaseLockDialog baseLockDialog) {
        this.dialog = baseLockDialog;
    }

    @Override
    public int judgeResult() {
        return CleanActivity.started ? 0 : -1;
    }

    @Override
    public void result(int i) {
        Utils.logErrorWithCode(i, "result: 清理 clean ------------  ", "aaa");
        PrefsHelper.Holder.instance.putBoolean("isStop", false);
        dialog.dismiss();
        PrefsHelper.Holder.instance.putString("lastPkName", "");
    }
}
