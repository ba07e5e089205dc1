/*
 * Tests EncryptedActivity, the security question, in both modes chosen by the int "type" extra. In
 * mode 0 it stores the answer under "encrypted_answer", and in mode 1 it checks input against that
 * value. answer() types into inputField and taps actionText, and results are read from the latest
 * toast, the finishing state and the started activity.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.session.PrefsHelper;

/** The security question: type 0 saves the answer, type 1 (forgotten password) checks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class EncryptedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private EncryptedActivity open(int type) {
        return Robolectric.buildActivity(EncryptedActivity.class,
                new Intent(app, EncryptedActivity.class).putExtra("type", type)).setup().get();
    }

    private void answer(EncryptedActivity question, String text) {
        question.mBinding.inputField.setText(text);
        question.mBinding.actionText.performClick();
    }

    @Test
    public void theSavedAnswerOpensThePatternReset() {
        fresh();
        EncryptedActivity save = open(0);
        assertEquals(app.getString(R.string.save), save.mBinding.actionText.getText().toString());
        // Surrounding spaces are trimmed before saving: "  blue " is stored as "blue".
        answer(save, "  blue ");
        assertEquals(app.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertTrue(save.isFinishing());
        assertEquals("blue", PrefsHelper.INSTANCE.getPrefs().getString("encrypted_answer", ""));

        EncryptedActivity verify = open(1);
        answer(verify, "blue");
        // A matching answer opens the pattern setup again and closes the question.
        assertEquals(GestureSettingActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aWrongOrEmptyAnswerIsRefused() {
        fresh();
        EncryptedActivity save = open(0);
        // Input of only spaces counts as empty. The screen shows a prompt and stays open.
        answer(save, "   ");
        assertEquals(app.getString(R.string.please_enter_the_answer), ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());
        // The answer is stored directly so the check has a value to compare with.
        PrefsHelper.INSTANCE.saveStr("encrypted_answer", "blue");
        EncryptedActivity verify = open(1);
        answer(verify, "red");
        assertEquals(app.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        // A wrong answer starts nothing and keeps the screen open.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());
    }
}
