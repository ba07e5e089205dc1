/*
 * Drives the three password-setting screens under Robolectric and checks the shared preferences
 * they leave behind. Each screen is opened with the extra from=setting. Each test starts with
 * fresh() and seeds the other two methods' preferences. It then gives input through the real
 * views: pattern strokes with draw, PIN digits by clicking key views built by the adapter, and a
 * fingerprint through the shadow sensor. Afterwards it reads gesturelock_key, number_pwd and
 * fingerprint_key back through PrefsHelper. A completed setting is expected to finish the
 * activity, while a refused one leaves it open.
 */
package com.seldenix.applock.ui.setting;

import static com.seldenix.applock.ui.home.LockScreens.draw;
import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static com.seldenix.applock.ui.home.LockScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import com.seldenix.applock.R;
import com.seldenix.applock.TestKeyStore;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.fingerprint.FingerprintSettingActivity;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.seldenix.applock.view.widget.keyboard.KeyboardView;

import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.session.PrefsHelper;

/** Setting the unlock password from the lock settings: pattern twice, six digits twice, or a fingerprint; each clears the other two. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class PasswordSettingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Uses the same from=setting extra that SettingActivityTest checks the settings rows to send.
     */
    private Intent fromSettings(Class<?> screen) {
        return new Intent(app, screen).putExtra("from", "setting");
    }

    /**
     * The empty default makes an unset key and a cleared key both compare equal to "".
     */
    private static String pref(String key) {
        return PrefsHelper.INSTANCE.getPrefs().getString(key, "");
    }

    /**
     * An unset flag reads as false, so assertFalse passes whether the flag was cleared or removed.
     */
    private static boolean fingerprintOn() {
        return PrefsHelper.INSTANCE.getPrefs().getBoolean("fingerprint_key", false);
    }

    private static void type(KeyboardView keyboard, String pin) {
        // Each key's view is built fresh from the keyboard's adapter and its button is clicked;
        // the FrameLayout only serves as the parent passed to getView.
        FrameLayout parent = new FrameLayout(keyboard.getContext());
        for (char c : pin.toCharArray()) { // keys 0-8 are digits 1-9, key 10 is 0
            // For "120456" the keys clicked are 0, 1, 10, 3, 4, 5.
            int key = c == '0' ? 10 : c - '1';
            keyboard.adapter.getView(key, null, parent).findViewById(R.id.btNumber).performClick();
        }
    }

    @Test
    public void thePatternDrawnTwiceIsSaved() {
        fresh();
        // A PIN and the fingerprint flag are seeded first so the test can show that saving a
        // pattern clears both.
        PrefsHelper.INSTANCE.putString("number_pwd", "123456");
        PrefsHelper.INSTANCE.putBoolean("fingerprint_key", true);
        GestureSettingActivity gesture = Robolectric.buildActivity(GestureSettingActivity.class, fromSettings(GestureSettingActivity.class)).setup().get();
        // Four dots are enough for a first entry, so after this stroke the hint switches to
        // draw_again and becomes visible.
        draw(gesture.mBinding.gestureLayout, 0, 4, 8, 7);
        assertEquals(app.getString(R.string.draw_again), gesture.mBinding.hintText.getText().toString());
        assertEquals(View.VISIBLE, gesture.mBinding.hintText.getVisibility());
        draw(gesture.mBinding.gestureLayout, 0, 4, 8, 7);
        // The pattern is stored as the string form of its dot list.
        assertEquals("[0, 4, 8, 7]", pref("gesturelock_key"));
        assertEquals("", pref("number_pwd"));
        assertFalse(fingerprintOn());
        assertTrue(gesture.isFinishing());
    }

    @Test
    public void aShortOrDifferentPatternIsRefused() {
        fresh();
        GestureSettingActivity gesture = Robolectric.buildActivity(GestureSettingActivity.class, fromSettings(GestureSettingActivity.class)).setup().get();
        // Three dots fall short of the minimum of 4 that the connect_least message is formatted
        // with.
        draw(gesture.mBinding.gestureLayout, 0, 1, 2);
        assertEquals(app.getString(R.string.connect_least, 4), gesture.mBinding.errorText.getText().toString());
        draw(gesture.mBinding.gestureLayout, 0, 4, 8, 7);
        // The hint is blanked here so that the draw_again check below proves the mismatched second
        // stroke set the text again, rather than the text lingering from the first stroke.
        gesture.mBinding.hintText.setText("");
        draw(gesture.mBinding.gestureLayout, 0, 4, 8, 5);
        assertEquals(app.getString(R.string.draw_again), gesture.mBinding.hintText.getText().toString());
        // Neither the short stroke nor the mismatch saved anything.
        assertEquals("", pref("gesturelock_key"));
        assertFalse(gesture.isFinishing());
    }

    @Test
    public void sixDigitsTypedTwiceAreSaved() {
        fresh();
        // A pattern and the fingerprint flag are seeded so the test can show that saving a PIN
        // clears both.
        PrefsHelper.INSTANCE.putString("gesturelock_key", "[0, 1, 2, 5]");
        PrefsHelper.INSTANCE.putBoolean("fingerprint_key", true);
        NumberSettingActivity number = Robolectric.buildActivity(NumberSettingActivity.class, fromSettings(NumberSettingActivity.class)).setup().get();
        type(number.mBinding.keyboard, "120456");
        // After the first six digits the screen asks to confirm, and number_pwd is still empty.
        assertEquals(app.getString(R.string.confirm), number.mBinding.forgotText.getText().toString());
        type(number.mBinding.keyboard, "999999");
        // A different second entry shows the again text and saves nothing.
        assertEquals(app.getString(R.string.again), number.mBinding.forgotText.getText().toString());
        assertEquals("", pref("number_pwd"));
        // This third entry is compared against the first PIN and saved, so the first entry
        // survives a mismatched confirmation.
        type(number.mBinding.keyboard, "120456");
        assertEquals("120456", pref("number_pwd"));
        assertEquals("", pref("gesturelock_key"));
        assertFalse(fingerprintOn());
        assertEquals(app.getString(R.string.numPwd), ShadowToast.getTextOfLatestToast());
        assertTrue(number.isFinishing());
    }

    @Test
    public void anAcceptedFingerprintIsSaved() {
        fresh();
        PrefsHelper.INSTANCE.putString("gesturelock_key", "[0, 1, 2, 5]");
        PrefsHelper.INSTANCE.putString("number_pwd", "123456");
        // The feature flag, the detected hardware and one enrolled fingerprint are all set before
        // the activity is built, so they are in place when it starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // The finally block removes this provider by the name AndroidKeyStore, so it stays out of
        // other tests even if setup throws.
        Security.addProvider(new TestKeyStore());
        FingerprintSettingActivity fingerprint;
        try {
            fingerprint = Robolectric.buildActivity(FingerprintSettingActivity.class,
                    fromSettings(FingerprintSettingActivity.class)).setup().get();
            // A match is reported to the pending authentication, and idle() runs afterwards so the
            // work the success leads to has happened before the asserts.
            sensor.authenticationSucceeds();
            idle();
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
        assertTrue(fingerprintOn());
        assertEquals("", pref("gesturelock_key"));
        assertEquals("", pref("number_pwd"));
        // The success text is shown in tv1 and the activity finishes, with both other methods
        // cleared.
        assertEquals(app.getString(R.string.fingerprint_verification_successful), fingerprint.mBinding.tv1.getText().toString());
        assertTrue(fingerprint.isFinishing());
    }
}
