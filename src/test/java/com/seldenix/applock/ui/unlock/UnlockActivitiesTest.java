/*
 * Runs the real start-up path. The splash activity, once its looper has advanced ten seconds,
 * starts an unlock screen chosen by the kind of password stored, or MainActivity once the session
 * is unlocked. Each test resets LockKit, starts the local server the splash queries, and sets both
 * the agreement and the lock-state flags. tearDown stops the server and removes any
 * AndroidKeyStore provider a test added. The right answer is expected to broadcast UNLOCK_ACTION
 * and open MainActivity. A wrong PIN shows an error and, with isAutoTakePhoto on, saves a photo,
 * and back over another app's lock goes home once.
 */
package com.seldenix.applock.ui.unlock;

import static com.seldenix.applock.LockKit.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seldenix.applock.LockKit;
import com.seldenix.applock.R;
import com.seldenix.applock.TestKeyStore;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.SplashActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;
import java.time.Duration;

import app.camera.CameraHelper;
import app.net.server.StandInServer;
import app.session.PrefsHelper;

/** The full-screen unlock of the app itself (and of the apps the service sends here), from the splash on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class UnlockActivitiesTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        LockKit.reset();
        server = StandInServer.start(); // the splash asks it for the ad config
        // Both flags are set for every test, and each test body then chooses which password kind
        // to store.
        PrefsHelper.Holder.PrefsStore.putBoolean("isAgree", true);
        PrefsHelper.Holder.PrefsStore.putBoolean("lockState", true);
    }

    @After
    public void tearDown() {
        server.stop();
        // Removing a provider that was never added does nothing, so this also runs for tests that
        // add none.
        Security.removeProvider("AndroidKeyStore");
    }

    /** The screen the splash goes on to, once its wait for an ad is over. */
    private static Intent splashOpens() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** What the unlock screen opens after the right answer (an interstitial, when one is ready, closes first). */
    private static Intent opened(Activity unlock) {
        // Five seconds of looper time let the follow-up start run; a null result means nothing was
        // opened, which the wrong-PIN test expects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(unlock).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        // The target is checked before building, so a wrong route fails here with a class-name
        // mismatch.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void theAppsOwnStartAsksForThePinAndTheRightOneOpensTheAppForTheSession() {
        PrefsHelper.Holder.PrefsStore.putString("number_pwd", "123456");
        NumberUnlockActivity unlock = open(splashOpens(), NumberUnlockActivity.class);

        KeyboardView keyboard = unlock.findViewById(R.id.keyboardView);
        // Keys 0 to 5 enter 123456, the stored PIN.
        for (int key : new int[]{0, 1, 2, 3, 4, 5}) { // keys 0-8 are the digits 1-9
            keyboard.adapter.getView(key, null, new FrameLayout(unlock)).findViewById(R.id.btNumber).performClick();
        }
        // Takes the first UNLOCK_ACTION broadcast, and get() fails the test if none was sent.
        Intent unlocked = shadowOf(app()).getBroadcastIntents().stream()
                .filter(i -> "UNLOCK_ACTION".equals(i.getAction())).findFirst().get();
        // The broadcast names the app's own package as the last app unlocked.
        assertEquals(app().getPackageName(), unlocked.getStringExtra("LOCK_SERVICE_LASTAPP"));
        assertEquals(MainActivity.class.getName(), opened(unlock).getComponent().getClassName());
        assertTrue(unlock.isFinishing());

        // A second splash within the same test goes straight to MainActivity, so the unlock lasts
        // for the session.
        assertEquals(MainActivity.class.getName(), splashOpens().getComponent().getClassName()); // not asked again
    }

    @Test
    public void aWrongPinIsRefusedAndTakesTheIntruderPhoto() {
        PrefsHelper.Holder.PrefsStore.putString("number_pwd", "123456");
        PrefsHelper.Holder.PrefsStore.putBoolean("isAutoTakePhoto", true);
        NumberUnlockActivity unlock = open(splashOpens(), NumberUnlockActivity.class);
        KeyboardView keyboard = unlock.findViewById(R.id.keyboardView);
        // Keys 5 down to 0 enter 654321, the stored PIN reversed.
        for (int key : new int[]{5, 4, 3, 2, 1, 0}) {
            keyboard.adapter.getView(key, null, new FrameLayout(unlock)).findViewById(R.id.btNumber).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(unlock.getString(R.string.wrong_password), ((TextView) unlock.findViewById(R.id.tvConfirmPwd)).getText().toString());
        String[] photos = CameraHelper.photoDirectory(unlock).list();
        // Exactly one photo file is expected, with a name that starts with the package name and a
        // tilde.
        assertEquals(1, photos.length);
        assertTrue(photos[0], photos[0].startsWith(unlock.getPackageName() + "~"));
        // The wrong PIN opened nothing and left the screen open.
        assertNull(opened(unlock));
        assertFalse(unlock.isFinishing());
    }

    @Test
    public void aPatternSetIsAskedForInstead() {
        PrefsHelper.Holder.PrefsStore.putString("gesturelock_key", "[0, 1, 2, 5]");
        GestureUnlockActivity unlock = open(splashOpens(), GestureUnlockActivity.class);
        View pattern = unlock.findViewById(R.id.gestureView);
        // The layout pass gives the view the size it needs for the touch coordinates to land on
        // dots.
        pattern.layout(0, 0, 300, 300); // dot n at column n % 3, row n / 3, 100 px apart
        long t = SystemClock.uptimeMillis();
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_MOVE, 5}, {MotionEvent.ACTION_UP, 5}};
        for (int[] step : stroke) { // 0 -> 2 crosses 1
            // Each step touches the centre of its dot, so dot 5 is at x = 50 + 2*100 = 250 and y =
            // 50 + 1*100 = 150; every event shares the down time t.
            pattern.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50 + step[1] % 3 * 100, 50 + step[1] / 3 * 100, 0));
        }
        assertEquals(MainActivity.class.getName(), opened(unlock).getComponent().getClassName());
    }

    @Test
    public void aFingerUnlocksWhenNoPasswordIsSet() {
        // Added before the splash runs, and removed in tearDown.
        Security.addProvider(new TestKeyStore());
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        // A secure keyguard is set alongside the sensor while no password preference is stored,
        // and with that the splash routes to the fingerprint screen.
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        FingerprintUnlockActivity unlock = open(splashOpens(), FingerprintUnlockActivity.class);

        fingerprints.authenticationSucceeds();
        assertEquals(MainActivity.class.getName(), opened(unlock).getComponent().getClassName());
    }

    @Test
    public void backOverALockedAppGoesHomeOnce() {
        PrefsHelper.Holder.PrefsStore.putString("number_pwd", "123456");
        PrefsHelper.Holder.PrefsStore.putString("currentPkName", "com.whatsapp"); // as the service sends it
        PrefsHelper.Holder.PrefsStore.putString("currentFrom", "unLock");
        // The screen is built directly with FLAG_ACTIVITY_NEW_TASK instead of through the splash,
        // so it guards the app named in currentPkName.
        NumberUnlockActivity unlock = Robolectric.buildActivity(NumberUnlockActivity.class,
                new Intent(app(), NumberUnlockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();

        // A down event and an up event make one full back press.
        unlock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        unlock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        int homes = 0;
        // Every started intent is drained and those with the home category are counted; exactly
        // one shows the press was not acted on twice.
        for (Intent next; (next = shadowOf(unlock).getNextStartedActivity()) != null; ) {
            if (next.hasCategory(Intent.CATEGORY_HOME)) homes++;
        }
        assertEquals(1, homes);
        assertTrue(unlock.isFinishing());
    }
}
