/*
 * Follows the app locker's first run from the main screen's home list into the app picker
 * AppLockHomeActivity, then into the pattern screen GestureSettingActivity. Apps are installed
 * into the package manager shadow and stored by really running the lock service through
 * lockServiceHasRun. Each stage is built from the intent the previous stage started, so extras
 * arrive as the app passes them on. The second test checks the "appList" and "appUnLockList"
 * extras when a pick is undone and redone.
 */
package com.seldenix.applock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.home.fragment.HomeFragment;
import app.info.dao.AppInfoDao;
import app.session.PrefsHelper;

import static com.seldenix.applock.ui.home.LockScreens.*;

/** First run of the app locker: pick the apps, set the pattern, the apps are locked and the lock home opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class AppLockHomeActivityTest {
    /**
     * Selection shows only as an image. This returns the resource id the row's ivSelect drawable
     * was created from, compared with R.mipmap.select or R.mipmap.un_select.
     */
    private static int mark(RecyclerView grid, int row) {
        return shadowOf(((ImageView) grid.getChildAt(row).findViewById(R.id.ivSelect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstRunPicksAppsThenThePatternLocksThem() throws Exception {
        fresh();
        install("com.facebook.katana", "Facebook");
        install("org.example.notes", "Notes");
        // Two installed packages plus the app itself; the service must store the two others before
        // the picker has rows.
        lockServiceHasRun();

        // The home row of the app locker, on first run
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isGoNext", false)).setup().get();
        idle();
        // Looks the fragment up in the manager instead of keeping a reference; home stays null if
        // none is attached.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        RecyclerView rows = ((app.ui.binding.RecyclerBinding) home.binding).list;
        rows.measure(0, 0);
        // A RecyclerView has no child views until it is measured and laid out, so getChildCount
        // would be 0. The tall 5000 px height lets every home row be created.
        rows.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // Matches views whose text contains "AppLock". Every row that matches is clicked.
            rows.getChildAt(i).findViewsWithText(found, "AppLock", android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) rows.getChildAt(i).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppLockHomeActivity.class.getName(), next.getComponent().getClassName());

        AppLockHomeActivity pick = Robolectric.buildActivity(AppLockHomeActivity.class, next).setup().get();
        RecyclerView grid = pick.mBinding.list;
        // One grid row for each stored package.
        until(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The messaging app comes first and pre-selected; a tap selects the other one
        assertEquals("Facebook", ((TextView) grid.getChildAt(0).findViewById(R.id.appName)).getText().toString());
        // The first row is the pre-selected recommended app, the second starts unselected, and the
        // continue title is enabled from the start.
        assertEquals(R.mipmap.select, mark(grid, 0));
        assertEquals(R.mipmap.un_select, mark(grid, 1));
        assertTrue(pick.mBinding.title.isEnabled());
        grid.getChildAt(1).findViewById(R.id.ivSelect).performClick();
        // The grid is laid out again so the rebound row shows the new selection.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(R.mipmap.select, mark(grid, 1));
        pick.mBinding.title.performClick();
        next = shadowOf(pick).getNextStartedActivity();
        assertEquals(GestureSettingActivity.class.getName(), next.getComponent().getClassName());
        // "appList" keeps grid order: the recommended app first, then the one just tapped.
        assertEquals(Arrays.asList("com.facebook.katana", "org.example.notes"), next.getStringArrayListExtra("appList"));

        GestureSettingActivity gesture = Robolectric.buildActivity(GestureSettingActivity.class, next).setup().get();
        // The pattern is drawn twice, once to enter it and once to confirm it. Dots 0, 4, 8, 7 are
        // top-left, centre, bottom-right and bottom-middle, and they are stored as "[0, 4, 8, 7]".
        drawTwice(gesture.mBinding.gestureLayout, 0, 4, 8, 7);
        // Saving runs off the main thread; clearing "isFirstRun" marks its end.
        until(() -> !PrefsHelper.INSTANCE.getPrefs().getBoolean("isFirstRun", true));
        assertEquals("[0, 4, 8, 7]", PrefsHelper.INSTANCE.getPrefs().getString("gesturelock_key", ""));
        // Both picked apps are now locked in the store.
        assertTrue(stored("com.facebook.katana").isLock());
        assertTrue(stored("org.example.notes").isLock());
        // The start of the lock home is posted, so the looper is drained before the queue is read.
        idle();
        assertEquals(AppLockMainActivity.class.getName(), shadowOf(gesture).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gesture.isFinishing());
    }

    @Test
    public void anAppUnpickedThenPickedAgainIsNotUnlocked() throws Exception {
        fresh();
        install("com.facebook.katana", "Facebook");
        install("org.example.notes", "Notes");
        lockServiceHasRun();

        AppLockHomeActivity pick = Robolectric.buildActivity(AppLockHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppLockHomeActivity.class)).setup().get();
        RecyclerView grid = pick.mBinding.list;
        until(() -> grid.getAdapter().getItemCount() == 2);
        // The recommended app is unpicked and the pattern asked for; back again, it is picked again
        row(grid, "Notes").findViewById(R.id.ivSelect).performClick();
        row(grid, "Facebook").findViewById(R.id.ivSelect).performClick();
        pick.mBinding.title.performClick();
        assertEquals(Arrays.asList("com.facebook.katana"), shadowOf(pick).getNextStartedActivity().getStringArrayListExtra("appUnLockList"));
        // Reselecting it before continuing must leave "appUnLockList" empty and list both apps in
        // "appList".
        row(grid, "Facebook").findViewById(R.id.ivSelect).performClick();
        pick.mBinding.title.performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(Arrays.asList("com.facebook.katana", "org.example.notes"), next.getStringArrayListExtra("appList"));
        assertEquals(Arrays.asList(), next.getStringArrayListExtra("appUnLockList"));
    }
}
