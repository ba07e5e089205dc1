/*
 * When the owning lock dialog is guarding this app, meaning its unLock value is anything but
 * "unLock", this starts MainActivity through Starter's background start with a plain
 * StarterCallback and sets ScanState.mainUnlocked. When the dialog guards another app, it does
 * nothing.
 */
package app.ui.lock.dialog;

import android.content.Intent;

import com.seldenix.applock.service.starter.Starter;
import com.seldenix.applock.service.starter.StarterCallback;
import com.seldenix.applock.ui.main.MainActivity;

import app.ScanState;
import kotlin.jvm.internal.Intrinsics;

public final class StartMainRunnable implements Runnable {
    public final BaseLockDialog owner;

    public StartMainRunnable(BaseLockDialog baseLockDialog) {
        this.owner = baseLockDialog;
    }

    @Override
    public final void run() {
        BaseLockDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!Intrinsics.areEqual(dialog.unLock, "unLock")) {
            Starter.Companion.startActivityBg(dialog.context, new Intent(dialog.context, MainActivity.class), new StarterCallback());
            ScanState.mainUnlocked = Boolean.TRUE;
        }
    }
}
