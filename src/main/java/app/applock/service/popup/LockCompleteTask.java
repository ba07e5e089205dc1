package app.applock.service.popup;

import android.util.Log;

public final class LockCompleteTask implements Runnable {

    public static final LockCompleteTask instance =
        new LockCompleteTask();

    @Override
    public final void run() {
        // This is the completion callback after a batch of lock states is saved. It only logs.
        Log.e("aaa", "checkData: 加锁已完成");
    }
}
