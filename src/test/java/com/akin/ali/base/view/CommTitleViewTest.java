package com.akin.ali.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.seldenix.applock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The title bar: back closes the screen unless the screen gives its own action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp would exit the JVM at teardown (BaseApp.onTerminate)
public class CommTitleViewTest {
    @Test
    public void backFinishesUntilTheScreenSetsItsOwnClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommTitleView title = new CommTitleView(activity);
        View back = title.findViewById(R.id.left_back);
        boolean[] own = {false};

        title.setBackClick(v -> own[0] = true);
        back.performClick();
        assertTrue(own[0]);
        assertFalse(activity.isFinishing());

        title = new CommTitleView(activity);
        assertEquals(View.GONE, title.findViewById(R.id.right_icon).getVisibility());
        title.findViewById(R.id.left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
