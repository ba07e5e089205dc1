/*
 * Tests the privacy agreement dialog on a plain activity. The dialog's callback writes its string
 * into agreed, so the tests can tell whether it ran and with what. Agree must save isAgree, call
 * back and close; the policy link must open WebViewActivity with type 1, and close must finish the
 * activity without calling back.
 */
package com.akin.ali.base.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;

import app.privacy.LinkSpan;
import app.session.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The privacy agreement of the first start: agree, policy link, close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class PrivacyPopTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array, since the lambda cannot assign a local; null means the callback never
     * ran.
     */
    private final String[] agreed = {null};
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, dialog and
     * agreed.
     */
    private final PrivacyPop pop = new PrivacyPop(activity, activity, s -> agreed[0] = s);

    @Test
    public void agreeSavesConsentThenCallsBack() {
        pop.show();
        pop.findViewById(R.id.agree).performClick();

        // Agree passes an empty string to the callback.
        assertEquals("", agreed[0]);
        assertTrue(PrefsHelper.Holder.INSTANCE.getPrefs().getBoolean("isAgree", false));
        assertFalse(pop.isShowing());
    }

    @Test
    public void policyLinkOpensThePolicyPageAndCloseFinishes() {
        pop.show();
        TextView text = pop.findViewById(R.id.txt_privacy);
        ((Spanned) text.getText()).getSpans(0, text.length(), LinkSpan.class)[0].onClick(text);

        // Clicking the policy link must have started the web page activity with type 1.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("type", 0));

        pop.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        // Still null, so closing did not call the agree callback.
        assertEquals(null, agreed[0]);
    }
}
