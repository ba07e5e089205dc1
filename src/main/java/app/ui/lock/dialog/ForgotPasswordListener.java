package app.ui.lock.dialog;

import android.content.Intent;
import android.view.View;

import com.seldenix.applock.service.starter.Starter;
import com.seldenix.applock.ui.home.EncryptedActivity;

/** "Forgot password" on the gesture lock screen: opens the security question (EncryptedActivity, type 1) from the service; the screen closes once it has started. */
public final class ForgotPasswordListener implements View.OnClickListener {
    public final GestureUnlockScreen host;

    public ForgotPasswordListener(GestureUnlockScreen host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.context, EncryptedActivity.class);
        // type 1 selects the security-question mode of EncryptedActivity.
        intent.putExtra("type", 1);
        // host.context may not be an activity, and starting an activity from a non-activity
        // context without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Starter.Companion.startActivityBg(host.context, intent, new UnlockStarterCallback(host));
    }
}
