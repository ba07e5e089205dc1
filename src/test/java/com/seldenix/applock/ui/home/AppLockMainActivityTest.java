/*
 * Tests AppLockMainActivity, the lock home: its two tabs and the two permission steps that set
 * "lockState". Usage access is granted by adding a usage entry for the app's own package to the
 * UsageStatsManager shadow, and drawing over apps through ShadowSettings. The first test answers
 * both pop-ups in order. The second opens with both permissions granted and expects the lock on
 * and NotificationService started with no pop-up.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static com.seldenix.applock.ui.home.LockScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.service.notice.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

import app.session.PrefsHelper;

/** The lock home: its two tabs, and the two permission steps that turn the lock on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class AppLockMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void grantUsageAccess() {
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // One entry between 60 s and 1 s ago, under INTERVAL_BEST, for the app's own package; this
        // is what the home reads as usage access.
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(app.getPackageName()).setFirstTimeStamp(now - 60000).setLastTimeStamp(now - 1000).build());
    }

    private static TextView popup(int id) {
        // Reads a view of the latest dialog; a later pop-up replaces the earlier one.
        return (TextView) ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void tabsThenUsageAccessThenOverlayTurnTheLockOn() {
        fresh();
        // The overlay permission is held back so the second step stays pending.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<AppLockMainActivity> controller = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup();
        AppLockMainActivity home = controller.get();
        idle();
        assertEquals(2, home.mBinding.tabs.getTabCount());
        assertEquals(app.getString(R.string.application), home.mBinding.tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.senior), home.mBinding.tabs.getTabAt(1).getText().toString());

        // First step: usage access, in the system settings
        assertEquals(app.getString(R.string.perm_usage_access), popup(R.id.permText).getText().toString());
        popup(R.id.permAllow).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // The guide over the settings is started after a short delay, so 100 ms are run before it
        // is read from the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AppDialogActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        grantUsageAccess();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The check runs again on resume, which moves the flow to the overlay pop-up.
        controller.pause().resume();

        // Second step: drawing over other apps
        assertEquals(app.getString(R.string.perm_overlay), popup(R.id.permText).getText().toString());
        popup(R.id.permAllow).performClick();
        // Allowing the overlay alone does not turn the lock on while the permission is still
        // missing.
        assertFalse(PrefsHelper.INSTANCE.getPrefs().getBoolean("lockState", false));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Within 1 s of looper time after the permission flips, and without a resume, the lock is
        // on and the service started.
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("lockState", false));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withBothPermissionsTheLockTurnsOnAndTheServiceStarts() {
        fresh();
        grantUsageAccess();
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(AppLockMainActivity.class, new Intent(app, AppLockMainActivity.class)).setup();
        idle();
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("lockState", false));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
