/*
 * Reports to the starter whether LockActivity has started: judgeResult returns 0 once
 * LockActivity.started is set and -1 otherwise, and result only logs the code.
 */
package app.applock.service.popup;

import android.util.Log;

import app.ui.lock.LockActivity;

import com.seldenix.applock.service.starter.StarterCallback;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockStarterCallback extends StarterCallback {
    @Override
    public int judgeResult() {
        return LockActivity.started ? 0 : -1;
    }

    @Override
    public void result(int errorCode) {
        Log.d("aaa", Intrinsics.stringPlus("result: ", Integer.valueOf(errorCode)));
    }
}
