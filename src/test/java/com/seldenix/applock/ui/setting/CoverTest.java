/*
 * Walks through the camouflage feature end to end. It stores two locked apps and one unlocked app,
 * then clicks through the two intro fragments in CoverActivity to turn camouflage on. The
 * resulting app picker is opened with the intent CoverActivity started. There, a click on one
 * row's switch camouflages only that app. The picker's main switch then turns the feature off and
 * clears the camouflage. Checks on background work poll with `until` before asserting.
 */
package com.seldenix.applock.ui.setting;

import static com.seldenix.applock.ui.home.LockScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.cover.CoverActivity;
import com.seldenix.applock.ui.setting.cover.CoverAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.PrefsHelper;
import app.ui.binding.HeaderBinding;
import app.ui.binding.TextItemBinding;
import app.ui.lock.cover.fragment.CoverFragment;
import app.ui.lock.cover.fragment.CoverFragmentTwo;

/** Camouflage: the two intro pages turn it on, then locked apps are picked to show the fake cover. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class CoverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling first lets pending fragment transactions finish, so the fragment found in
     * `containerLayout` is the current one; `cast` throws ClassCastException if another fragment
     * is shown there.
     */
    private static <T extends Fragment> T shown(CoverActivity cover, Class<T> cls) {
        idle();
        Fragment f = cover.getSupportFragmentManager().findFragmentById(R.id.containerLayout);
        return cls.cast(f);
    }

    @Test
    public void turningItOnThenPickingLockedAppsCamouflagesThem() throws Exception {
        fresh();
        // Only the two apps stored with the second argument true appear later in the picker list.
        store("org.example.mail", true, false);
        store("org.example.notes", true, false);
        store("org.example.open", false, false);
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, new Intent(app, CoverActivity.class)).setup().get();
        ((TextItemBinding) shown(cover, CoverFragment.class).binding).label.performClick();
        ((HeaderBinding) shown(cover, CoverFragmentTwo.class).binding).label.performLongClick();
        // Once the intro is finished, `isOpenCover` is true and the intro activity is finishing.
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getBoolean("isOpenCover", false));
        assertTrue(cover.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CoverAppActivity.class.getName(), next.getComponent().getClassName());

        // The picker is built from the exact intent the intro started.
        CoverAppActivity pick = Robolectric.buildActivity(CoverAppActivity.class, next).setup().get();
        RecyclerView list = pick.mBinding.recyclerView;
        until(() -> list.getAdapter().getItemCount() == 2); // the locked apps
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicking the switch on the mail row marks only that app as camouflaged.
        row(list, "org.example.mail").findViewById(R.id.ivOff).performClick();
        until(() -> stored("org.example.mail").isCamouflag());
        assertTrue(stored("org.example.mail").isCamouflag());
        assertFalse(stored("org.example.notes").isCamouflag());

        // Switched off: no app stays camouflaged
        pick.mBinding.ivSwitch.performClick();
        // The default of true means this check only passes if false was actually written.
        assertFalse(PrefsHelper.INSTANCE.getPrefs().getBoolean("isOpenCover", true));
        until(() -> !stored("org.example.mail").isCamouflag());
        assertFalse(stored("org.example.mail").isCamouflag());
    }
}
