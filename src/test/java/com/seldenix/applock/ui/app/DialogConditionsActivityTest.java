/*
 * Robolectric test of DialogConditionsActivity. It seeds last-use times in the "SCAN" preferences
 * and the junk size in CleanState, then opens the dialog twice. openAndTapTheButton builds the
 * expected description from the string resource split around a placeholder, checks the button
 * text, taps it, and checks the started intent and that the dialog finishes. The second opening
 * depends on the first, which records when it offered the memory booster.
 */
package com.seldenix.applock.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.CleanState;

import java.util.regex.Pattern;

/** The feature dialog: it offers the feature left longest unused (or unoffered) with its text; its button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class DialogConditionsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the dialog, checks its text (the placeholder filled in as the value pattern says) and button, taps it. */
    private Intent openAndTapTheButton(Class<?> expected, int text, String placeholder, String value, int button) {
        DialogConditionsActivity dialog = Robolectric.buildActivity(DialogConditionsActivity.class,
                new Intent(app, DialogConditionsActivity.class)).setup().get();
        // Limit -1 keeps an empty trailing part, so around[1] exists even when the placeholder
        // ends the string. The placeholders used here, "77%" and "100M", hold no regex
        // metacharacters.
        String[] around = app.getString(text).split(placeholder, -1);
        String shown = dialog.mBinding.descText.getText().toString();
        // The fixed parts are quoted and only the value is a pattern, so in the second call 2 MB
        // of junk must read exactly "2.00MB".
        assertTrue(shown, shown.matches(Pattern.quote(around[0]) + value + Pattern.quote(around[1])));
        assertEquals(app.getString(button), dialog.mBinding.titleText.getText().toString());
        dialog.mBinding.titleText.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertEquals("dialog", next.getStringExtra("from"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(dialog.isFinishing());
        return next;
    }

    @Test
    public void theLongestUnusedFeatureIsOfferedAndItsButtonOpensIt() {
        SharedPreferences runs = app.getSharedPreferences("SCAN", 0);
        // No time is stored for the booster, which is expected to be offered first. Of the three
        // stored times, lastScan at now - 3000 is the oldest.
        long now = System.currentTimeMillis();
        runs.edit().putLong("lastCoolDown", now - 1000).putLong("lastScan", now - 3000)
                .putLong("lastPow", now - 2000).commit();
        CleanState.junkSize = 2 * 1024 * 1024;

        // The memory figure may be any whole percentage from 65 to 85.
        openAndTapTheButton(SpeedActivity.class, R.string.d_memory, "77%", "(6[5-9]|7\\d|8[0-5])%", R.string.speed);
        // Offering the booster is expected to store the current time under this key, which is what
        // moves the next offer on.
        assertTrue(runs.getLong("lastFunction:lastSpeed", 0) >= now);
        // the memory booster was offered just now: the junk cleaner, unused the longest, comes next
        openAndTapTheButton(CleanActivity.class, R.string.d_clean_gg, "100M", "2\\.00MB", R.string.clean);
    }
}
