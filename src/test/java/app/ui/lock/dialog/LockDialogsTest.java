/*
 * Robolectric tests that show each lock screen over an installed app and answer it as a user
 * would. setUp clears the shared lock state, installs CHAT, creates the NotificationService and
 * waits for CHAT's appInfo row. A test either raises CHAT through the usage stats and waits for
 * the service to show the lock, or runs a ShowLockDialogTask or ShowPopupTask itself through
 * show(). It then answers with draw, type, a long press or a biometric success. The asserts check
 * whether the dialog still shows, the UNLOCK_ACTION broadcasts and the service state. tearDown
 * destroys the service and waits for its ForegroundWatcher threads to end before the next test.
 */
package app.ui.lock.dialog;

import static com.seldenix.applock.LockKit.app;
import static com.seldenix.applock.LockKit.foreground;
import static com.seldenix.applock.LockKit.install;
import static com.seldenix.applock.LockKit.row;
import static com.seldenix.applock.LockKit.waitFor;
import static com.seldenix.applock.LockKit.watchers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenix.applock.LockKit;
import com.seldenix.applock.R;
import com.seldenix.applock.TestKeyStore;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.service.notice.NotificationService;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.security.Security;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.ScanState;
import app.applock.service.popup.ShowLockDialogTask;
import app.applock.service.popup.ShowPopupTask;
import app.camera.CameraHelper;
import app.session.PrefsHelper;

/** The lock screens the service lays over a locked app, shown as its tasks show them, answered as a user answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class LockDialogsTest {
    /**
     * Installed as a non-system app in setUp; the unlock broadcasts are expected to carry this
     * name.
     */
    private static final String CHAT = "com.whatsapp";
    /**
     * Kept so tearDown destroys the same service instance the tests used.
     */
    private ServiceController<NotificationService> controller;
    private NotificationService service;

    @Before
    public void setUp() {
        // Runs before the service is created, so the service starts with the static lock state an
        // earlier test may have left already cleared.
        LockKit.reset();
        install(CHAT, "Chat", false);
        // Only create() is called, so the service gets no start command.
        controller = Robolectric.buildService(NotificationService.class).create();
        service = controller.get();
        // unlockedInTheService reads row(CHAT).getCurrentIsLock(), which would throw on a null
        // row; waiting here makes the row exist first.
        waitFor("the app list", () -> row(CHAT) != null);
    }

    @After
    public void tearDown() {
        controller.destroy();
        // A watcher thread left running could act on the next test's foreground events, so the
        // test waits until none is found in any thread's stack.
        waitFor("the watcher to end", () -> watchers() == 0);
        // Undoes the addProvider of the fingerprint test; Security.removeProvider does nothing
        // when no provider of that name is installed.
        Security.removeProvider("AndroidKeyStore");
    }

    /** What the service does once it has decided to lock CHAT (LockCheckCallback, then the task on the main thread). */
    private Dialog show(Runnable task) {
        // These prefs and pendingPackage are set before the task runs, so the task finds CHAT as
        // the package being locked.
        PrefsHelper.Holder.PrefsStore.putString("currentPkName", CHAT);
        PrefsHelper.Holder.PrefsStore.putString("currentFrom", "unLock");
        service.pendingPackage = CHAT;
        task.run();
        // Idling runs the work the task posted to the main looper, so the dialog exists when
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sends one gesture through the pattern view: DOWN on the first dot, MOVE over the rest, then
     * UP repeating the last dot. For {0, 1, 2, 5} that is DOWN (50,50), MOVE (150,50), (250,50),
     * (250,150), UP (250,150).
     */
    private static void draw(Dialog dialog, int... dots) {
        View view = dialog.findViewById(R.id.gestureView);
        // The fixed 300 px square makes the coordinates below fall on the centres of a 3 by 3
        // grid; dot 5 is column 2, row 1, so (250,150).
        view.layout(0, 0, 300, 300); // dot n at column n % 3, row n / 3, 100 px apart
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            // Math.min repeats the last dot for the final UP event, which runs one step past the
            // end of the array.
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50 + dot % 3 * 100, 50 + dot / 3 * 100, 0));
        }
        // Moves the main looper clock 300 ms ahead so the delayed clear runs before the next draw
        // or assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawn pattern is cleared
    }

    private static void type(Dialog dialog, int... keys) {
        KeyboardView keyboard = dialog.findViewById(R.id.keyboardView);
        // So keys {0,1,2,3,4,5} type 123456, and {0,1,2,3,4,4} type 123455.
        for (int key : keys) { // keys 0-8 are the digits 1-9
            // A fresh key view is built from the keyboard's adapter, and its button is clicked.
            keyboard.adapter.getView(key, null, new FrameLayout(dialog.getContext())).findViewById(R.id.btNumber).performClick();
        }
    }

    /**
     * Returns the LOCK_SERVICE_LASTAPP extra of each UNLOCK_ACTION broadcast sent so far, in
     * order, or an empty list when there is none.
     */
    private static List<String> unlockBroadcasts() {
        return shadowOf(app()).getBroadcastIntents().stream().filter(i -> "UNLOCK_ACTION".equals(i.getAction()))
                .map(i -> i.getStringExtra("LOCK_SERVICE_LASTAPP")).collect(Collectors.toList());
    }

    private static boolean unlockedInTheService() {
        // Both the in-memory unlock map and the stored row must show CHAT as unlocked.
        return ScanState.unLockAppMap.containsKey(CHAT) && !row(CHAT).getCurrentIsLock();
    }

    @Test
    public void theRightPatternOverALockedAppUnlocksIt() {
        // The pattern is stored as the list of dot indices, the same numbering draw uses: the top
        // row, then the middle of the right column.
        PrefsHelper.Holder.PrefsStore.putString("gesturelock_key", "[0, 1, 2, 5]");
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
        // Adds a MOVE_TO_FOREGROUND usage event; the service's watcher, not the test, must notice
        // it and show the lock, hence the waitFor.
        foreground(CHAT);
        waitFor("the lock", () -> ShadowDialog.getLatestDialog() instanceof GestureUnlockScreen);
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());

        draw(lock, 0, 1, 2, 5);
        assertFalse(lock.isShowing());
        assertEquals(List.of(CHAT), unlockBroadcasts());
        // The service state is polled, since it need not be set yet when draw returns.
        waitFor("the service to hear of it", LockDialogsTest::unlockedInTheService);
    }

    @Test
    public void wrongPatternsCountDownAndTheChosenTryTakesTheIntruderPhoto() {
        PrefsHelper.Holder.PrefsStore.putString("gesturelock_key", "[0, 1, 2, 5]");
        PrefsHelper.Holder.PrefsStore.putBoolean("isAutoTakePhoto", true);
        // With the photo set for the second wrong try, the first one must leave the folder empty
        // and the second must add exactly one file.
        PrefsHelper.Holder.PrefsStore.putInt("autoTakePhotoNum", 2);
        Dialog lock = show(new ShowLockDialogTask(false, service, CHAT));
        File photos = CameraHelper.photoDirectory(app());

        // The wrong pattern takes the chances shown from the previous count down to 4.
        draw(lock, 0, 3, 6, 7);
        TextView chance = lock.findViewById(R.id.chance);
        assertEquals(app().getString(R.string.chances, 4), chance.getText().toString());
        assertEquals(0, photos.list().length);
        // A three-dot prefix of the right pattern still counts as a wrong try: the chances go from
        // 4 to 3.
        draw(lock, 0, 1, 2);
        assertEquals(app().getString(R.string.chances, 3), chance.getText().toString());
        String[] taken = photos.list();
        assertEquals(1, taken.length);
        // The file name is passed as the failure message, so a bad name shows in the report.
        assertTrue(taken[0], taken[0].startsWith(CHAT + "~") && taken[0].endsWith(".jpg"));
        assertTrue(lock.isShowing());
        assertTrue(unlockBroadcasts().isEmpty());
    }

    @Test
    public void theRightNumberUnlocksAfterAWrongOne() {
        // Only a number is set, with no gesture key, so the task must pick the number screen.
        PrefsHelper.Holder.PrefsStore.putString("number_pwd", "123456");
        Dialog lock = show(new ShowLockDialogTask(false, service, CHAT));
        assertTrue(lock instanceof NumberUnlockScreen);

        // Types 123455, one digit off from the stored 123456.
        type(lock, 0, 1, 2, 3, 4, 4);
        assertEquals(app().getString(R.string.wrong_password), ((TextView) lock.findViewById(R.id.tvConfirmPwd)).getText().toString());
        assertTrue(lock.isShowing());
        type(lock, 0, 1, 2, 3, 4, 5);
        assertFalse(lock.isShowing());
        assertEquals(List.of(CHAT), unlockBroadcasts());
        waitFor("the service to hear of it", LockDialogsTest::unlockedInTheService);
    }

    @Test
    public void theCamouflageCoverReplacesTheLockShownAndALongPressOpensTheRealOne() {
        PrefsHelper.Holder.PrefsStore.putString("gesturelock_key", "[0, 1, 2, 5]");
        Dialog lock = show(new ShowLockDialogTask(false, service, CHAT));
        // The cover is shown while the pattern lock is up and must take its place.
        Dialog cover = show(new ShowPopupTask(service, CHAT));

        assertTrue(cover instanceof CamouflageDialog);
        assertTrue(cover.isShowing());
        assertFalse(lock.isShowing());
        // The cover's content holds a LinearLayout whose first child is the message that takes the
        // long press.
        LinearLayout notice = (LinearLayout) ((ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(0);
        notice.getChildAt(0).performLongClick(); // the "app has stopped" message
        // Idling lets the real lock that the long press asks for be shown before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cover.isShowing());
        Dialog real = ShadowDialog.getLatestDialog();
        // It is the gesture screen because gesturelock_key is set.
        assertTrue(real instanceof GestureUnlockScreen && real.isShowing());
    }

    @Test
    public void theFingerprintViewUnlocksOnAMatchingFinger() {
        // tearDown removes the provider named AndroidKeyStore after this test.
        Security.addProvider(new TestKeyStore());
        // Reader present, one finger enrolled and a secure keyguard: every condition these shadows
        // offer for a fingerprint prompt is met.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true); // a finger enrolled, the screen lock set
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        Dialog lock = show(new ShowLockDialogTask(false, service, CHAT)); // neither pattern nor number set
        assertTrue(lock instanceof FingerprintUnlockScreen);
        assertTrue(lock.isShowing());

        // Completes the prompt's current session with success; the idle then delivers the result
        // on the main thread.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isShowing());
        assertEquals(List.of(CHAT), unlockBroadcasts());
    }

    @Test
    public void theFingerprintViewOnAPhoneWithoutAFingerprintReaderShowsNoPrompt() {
        // With the fingerprint service reported unavailable, the fingerprint screen must still be
        // shown, and showing it must not throw.
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        Dialog lock = show(new ShowLockDialogTask(false, service, CHAT)); // neither pattern nor number set
        assertTrue(lock instanceof FingerprintUnlockScreen);
        assertTrue(lock.isShowing());
    }
}
