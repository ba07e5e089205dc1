/*
 * Sends broadcasts to the manifest receivers through the real sendBroadcast path and checks which
 * activity or service each one starts. Delivery happens on the main looper, so every test idles
 * that looper before it reads the started intent from the application's shadow.
 */
package com.seldenix.applock.service;

import static com.seldenix.applock.LockKit.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.service.notice.NotificationReceiver;
import com.seldenix.applock.service.notice.NotificationService;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;
import com.seldenix.vpn.VpnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.session.PrefsHelper;

/** The manifest's receivers: the lock service's notification buttons, and the start after boot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class ReceiversTest {
    @Test
    public void eachNotificationButtonOpensItsScreen() {
        // the broadcasts the four buttons of the lock service's notification send (NotificationHelper)
        String[] actions = {"notification_APPLOCK", "notification_clean", "notification_speed", "notification_VPN"};
        // Kept in step with actions, so actions[i] has to open screens[i].
        Class<?>[] screens = {MainActivity.class, CleanActivity.class, SpeedActivity.class, VpnActivity.class};
        for (int i = 0; i < actions.length; i++) {
            app().sendBroadcast(new Intent(app(), NotificationReceiver.class).setAction(actions[i]));
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen opened by its own broadcast.
            Intent opened = shadowOf(app()).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The first button opens its screen with no "from" extra; the other three mark theirs
            // with "dialog".
            assertEquals(i == 0 ? null : "dialog", opened.getStringExtra("from"));
        }
    }

    @Test
    public void afterBootTheLockServiceStartsWhenTheLockIsOn() {
        // Only with this flag set does the boot broadcast lead to a service start; the next test
        // leaves it unset.
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void afterBootNothingStartsWithTheLockOff() {
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With no lockState stored, no service start is recorded at all.
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
