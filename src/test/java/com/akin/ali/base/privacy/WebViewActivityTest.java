/*
 * Builds WebViewActivity through Robolectric as each caller starts it and checks the URL its web
 * view loads. With type 1 it loads PRIVACY_PAGE under a Privacy Policy title and the back button
 * finishes it. Without extras it loads TOOLS_PAGE, and ActivityStack's finishAll must finish it
 * too.
 */
package com.akin.ali.base.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;

import app.session.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web page screen as the privacy link (type 1) and the tools tab (no extras) open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class WebViewActivityTest {
    @Test
    public void type1ShowsThePrivacyPolicyAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", 1);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The shadow records the last URL given to the web view, so nothing is fetched.
        assertEquals(WebViewActivity.PRIVACY_PAGE, shadowOf(activity.mBinding.webView).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtrasShowsTheToolsPageAndFinishAllCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();

        assertEquals(WebViewActivity.TOOLS_PAGE, shadowOf(activity.mBinding.webView).getLastLoadedUrl());
        // The activity must be finished by the app's shared stack, not by its own button.
        ActivityStack.Holder.instance.finishAll();
        assertTrue(activity.isFinishing());
    }
}
