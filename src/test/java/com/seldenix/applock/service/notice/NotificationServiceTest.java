/*
 * Starts NotificationService through a ServiceController over three installed apps and checks its
 * lock decisions under each relock policy, its reaction to screen and package broadcasts, and its
 * shutdown, by reading the app table, the preference store, ScanState.unLockAppMap and the latest
 * dialog. The watcher runs on its own thread, so tests poll with waitFor instead of relying only
 * on looper idling. setUp resets shared state and stores a gesture key; tearDown destroys the
 * service and waits until no watcher is left, so one test's thread cannot act during the next.
 */
package com.seldenix.applock.service.notice;

import static com.seldenix.applock.LockKit.bean;
import static com.seldenix.applock.LockKit.dao;
import static com.seldenix.applock.LockKit.db;
import static com.seldenix.applock.LockKit.foreground;
import static com.seldenix.applock.LockKit.install;
import static com.seldenix.applock.LockKit.row;
import static com.seldenix.applock.LockKit.runFor;
import static com.seldenix.applock.LockKit.waitFor;
import static com.seldenix.applock.LockKit.watchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.seldenix.applock.LockKit;
import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.ui.unlock.FingerprintUnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.ScanState;
import app.info.dao.AppInfoDao;
import app.lock.fingerprint.dialog.InstallAppDialog;
import app.session.PrefsHelper;
import app.ui.lock.dialog.GestureUnlockScreen;

/** The lock service as Android starts it: the app list, the watcher and its lock decision, the screen and package broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class NotificationServiceTest {
    /**
     * CHAT and PHOTOS are expected to be listed locked from the start and NOTES unlocked; the
     * policy tests depend on this split.
     */
    private static final String CHAT = "com.whatsapp", PHOTOS = "com.instagram.android", NOTES = "com.example.notes";
    private ServiceController<NotificationService> controller;

    @Before
    public void setUp() {
        LockKit.reset();
        // With a gesture key set, the lock over an app is expected to be the GestureUnlockScreen
        // that lockShownFor looks for.
        PrefsHelper.Holder.PrefsStore.putString("gesturelock_key", "[0, 1, 2, 5]");
    }

    @After
    public void tearDown() {
        // Null when the test has already destroyed the service itself, as the first test does.
        if (controller != null) controller.destroy();
        // Waiting here keeps a watcher left over from the finished test from changing the next
        // test's state.
        waitFor("the watcher to end", () -> watchers() == 0);
    }

    /** Starts the service over CHAT and PHOTOS (messaging apps, locked from the start) and NOTES, once their rows are in. */
    private NotificationService start() {
        install(CHAT, "Chat", false);
        install(PHOTOS, "Photos", false);
        install(NOTES, "Notes", false);
        controller = Robolectric.buildService(NotificationService.class).create();
        // The table is filled in the background, so start returns only after NOTES has a row.
        waitFor("the app list", () -> row(NOTES) != null);
        return controller.get();
    }

    private static Dialog lockShownFor(String pkg) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing gesture lock whose appName equals the package counts; an older, hidden or
        // other-app dialog gives null.
        return dialog instanceof GestureUnlockScreen && dialog.isShowing()
                && pkg.equals(((GestureUnlockScreen) dialog).appName) ? dialog : null;
    }

    private static void unlocked(String pkg) {
        // Waiting for the map entry confirms the receiver has handled the broadcast before the
        // test continues.
        Intent unlock = new Intent("UNLOCK_ACTION").putExtra("LOCK_SERVICE_LASTAPP", pkg).putExtra("LOCK_SERVICE_LASTTIME", 1L);
        LockKit.app().sendBroadcast(unlock);
        waitFor(pkg + " in the unlocked map", () -> ScanState.unLockAppMap.containsKey(pkg));
    }

    @Test
    public void startsInTheForegroundFillsTheTableAndStopsCleanly() {
        install("com.android.settings", "Settings", true);
        install("com.android.mms", "Messages", true);
        AppInfoDao dao = dao();
        // A row for a package that is not installed, which the service is expected to remove when
        // it syncs the list.
        db(() -> { dao.insertAll(Arrays.asList(bean("com.gone.app", true, true))); return null; });

        NotificationService service = start();

        // 10003 is the id the service is expected to pass for its foreground notification.
        assertEquals(10003, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(service.getString(R.string.app_name),
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
        waitFor("the uninstalled app to go", () -> row("com.gone.app") == null);
        assertNull(row("com.android.settings")); // system apps stay out...
        assertTrue(row("com.android.mms").isLock()); // ...but the messaging ones are listed, locked and recommended
        assertTrue(row(CHAT).isLock() && row(CHAT).isTuiJianApp() && row(PHOTOS).isLock());
        AppInfoBean notes = row(NOTES);
        assertFalse(notes.isLock() || notes.isTuiJianApp());
        assertEquals("Notes", notes.getAppName());
        assertTrue(watchers() > 0);

        // Destroying the service here lets the test check the stopped state; clearing controller
        // keeps tearDown from destroying it a second time.
        controller.destroy();
        controller = null;
        assertTrue(shadowOf(service).isForegroundStopped());
        // No ScreenStateReceiver may remain registered after the service is gone.
        assertTrue(shadowOf(LockKit.app()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver instanceof NotificationService.ScreenStateReceiver));
        waitFor("the watcher to end", () -> watchers() == 0);
    }

    @Test
    public void aLockedAppComingToTheFrontGetsTheLockScreen() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        start();
        foreground(CHAT);
        waitFor("the lock over " + CHAT, () -> lockShownFor(CHAT) != null);
        assertEquals(CHAT, PrefsHelper.Holder.PrefsStore.getPrefs().getString("lastPkName", ""));
        assertEquals("unLock", PrefsHelper.Holder.PrefsStore.getPrefs().getString("currentFrom", ""));
    }

    @Test
    public void withFingerprintUnlockTheFingerprintScreenOpensOnce() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        PrefsHelper.Holder.PrefsStore.putBoolean("fingerprint_key", true);
        start();
        foreground(CHAT);
        Intent[] opened = new Intent[1];
        // The one-element array lets the lambda pass out the intent it took, because
        // getNextStartedActivity removes it from the queue.
        waitFor("the fingerprint screen", () -> (opened[0] = shadowOf(LockKit.app()).getNextStartedActivity()) != null);
        assertEquals(FingerprintUnlockActivity.class.getName(), opened[0].getComponent().getClassName());
        Robolectric.buildActivity(FingerprintUnlockActivity.class, opened[0]).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the starter checks that the screen came up
        // A second intent here would mean the screen was started again after it had come up.
        assertNull(shadowOf(LockKit.app()).getNextStartedActivity());
    }

    @Test
    public void withTheLockOffNothingIsLocked() {
        start();
        foreground(CHAT);
        // Without lockState nothing is locked; half a second gives the watcher time to act if it
        // were going to.
        runFor(500);
        assertNull(lockShownFor(CHAT));
    }

    @Test
    public void policyOneDoesNotAskAgainForAnAppUnlockedBefore() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        start();
        // No lockStateType is stored, so under the default policy an app in unLockAppMap stays
        // open when it returns, while PHOTOS, which was never unlocked, still gets the lock.
        unlocked(CHAT);
        foreground(CHAT);
        runFor(500);
        assertNull(lockShownFor(CHAT));
        foreground(PHOTOS);
        waitFor("the lock over " + PHOTOS, () -> lockShownFor(PHOTOS) != null);
    }

    @Test
    public void policyTwoRelocksTheUnlockedAppsOnceAnotherComesToTheFront() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        PrefsHelper.Holder.PrefsStore.putInt("lockStateType", 2);
        start();
        AppInfoDao dao = dao();
        db(() -> { dao.update(bean(CHAT, true, false)); return null; });
        unlocked(CHAT);
        foreground(NOTES);
        // Under policy 2, bringing another app to the front should set CHAT's current lock again
        // and remove it from the unlocked map.
        waitFor(CHAT + " relocked", () -> row(CHAT).getCurrentIsLock());
        assertFalse(ScanState.unLockAppMap.containsKey(CHAT));
    }

    @Test
    public void policyThreeRelocksOnlyAfterTheChosenMinutesAndLocksOnTheFirstReturn() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        PrefsHelper.Holder.PrefsStore.putInt("lockStateType", 3);
        // Five minutes: CHAT left six minutes ago and is past this limit, while PHOTOS left one
        // minute ago and is within it, so only CHAT is relocked.
        PrefsHelper.Holder.PrefsStore.putInt("unLockToLockTime", 5);
        start();
        AppInfoDao dao = dao();
        db(() -> { dao.updateAll(Arrays.asList(bean(CHAT, true, false), bean(PHOTOS, true, false))); return null; });
        long now = System.currentTimeMillis();
        ScanState.unLockAppMap.put(CHAT, now - 6 * 60000); // left six minutes ago
        ScanState.unLockAppMap.put(PHOTOS, now - 60000); // left a minute ago
        foreground(CHAT);
        waitFor("the lock over " + CHAT, () -> lockShownFor(CHAT) != null);
        assertTrue(row(CHAT).getCurrentIsLock());
        assertFalse(row(PHOTOS).getCurrentIsLock());
    }

    @Test
    public void unlocksArrivingWhileTheWatcherChecksDoNotStopIt() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        PrefsHelper.Holder.PrefsStore.putInt("lockStateType", 3);
        start();
        foreground(NOTES);
        // Unlocks land in the map on the main thread (the receiver) while the watcher walks it on its own.
        long end = System.currentTimeMillis() + 1000;
        // For about a second, each round adds one key and removes the key 500 ahead in a ring of
        // 1000 names (round 0 adds app0 and removes app500), so the map changes all the time; the
        // lock over CHAT afterwards shows the watcher kept running.
        for (int i = 0; System.currentTimeMillis() < end; i++) {
            ScanState.unLockAppMap.put("app" + i % 1000, 0L);
            ScanState.unLockAppMap.remove("app" + (i + 500) % 1000);
        }
        foreground(CHAT);
        waitFor("the lock over " + CHAT, () -> lockShownFor(CHAT) != null);
    }

    @Test
    public void screenOffRelocksEverythingAndScreenOnWatchesAgain() {
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        start();
        AppInfoDao dao = dao();
        db(() -> { dao.update(bean(CHAT, true, false)); return null; });
        unlocked(CHAT);

        LockKit.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Screen off is expected to relock every app, empty the unlocked map and clear lastPkName;
        // the default "x" means the empty-string check below really tests a stored value.
        waitFor(CHAT + " relocked", () -> row(CHAT).getCurrentIsLock());
        assertTrue(ScanState.unLockAppMap.isEmpty());
        assertEquals("", PrefsHelper.Holder.PrefsStore.getPrefs().getString("lastPkName", "x"));
        waitFor("the watcher to stop", () -> watchers() == 0);

        // The watcher stopped on screen off, so the lock over CHAT can appear only if screen on
        // starts it again.
        LockKit.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        foreground(CHAT);
        waitFor("the lock over " + CHAT, () -> lockShownFor(CHAT) != null);
    }

    @Test
    public void aNewAppIsOfferedForLockingAndLockStoresItLocked() {
        start();
        // Installed before the broadcast so the new package can be looked up; its stored row is
        // expected to carry the label "Maps".
        install("com.example.maps", "Maps", false);
        LockKit.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() instanceof InstallAppDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        android.widget.TextView lock = prompt.findViewById(R.id.addLock);
        assertEquals("Lock", lock.getText().toString());
        // Clicking Lock is expected to close the prompt and store the app as locked.
        lock.performClick();
        waitFor("the prompt to close", () -> !prompt.isShowing());
        AppInfoBean maps = row("com.example.maps");
        assertTrue(maps.isLock());
        assertEquals("Maps", maps.getAppName());
    }

    @Test
    public void anUpdatedAppIsNotOfferedAgain() {
        start();
        LockKit.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + NOTES))
                .putExtra(Intent.EXTRA_REPLACING, true));
        // Idling delivers the broadcast; with EXTRA_REPLACING set, no InstallAppDialog may appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof InstallAppDialog);
    }

    @Test
    public void aRemovedAppLeavesTheTable() {
        start();
        // The package leaves the package manager first, so it is already gone when the service
        // handles the broadcast.
        shadowOf(LockKit.app().getPackageManager()).deletePackage(NOTES);
        LockKit.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + NOTES)));
        waitFor(NOTES + " to go", () -> row(NOTES) == null);
        List<AppInfoBean> left = db(dao()::queryAll);
        // The other rows stay; contains uses AppInfoBean.equals to match CHAT's row against this
        // bean.
        assertTrue(left.contains(bean(CHAT, false, false)));
    }
}
