/*
 * Tests the main activity as it starts with no extras. One test checks that the bottom navigation
 * and the view pager keep each other in step. Two tests cover the hidden log switch, where
 * repeated taps on the home tab's icon turn on `DebugToast` and create a "log" file. The
 * `DebugToast` counters and the VIP flag are static, so `open` resets them before each activity is
 * built. `home()` finds the home tab's fragment among the activity's fragments.
 */
package com.seldenix.applock.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.advert.DebugToast;
import app.home.fragment.HomeFragment;
import app.vpn.VipConfig;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen as the splash opens it (no extras): the two tabs, and the hidden log switch on the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class MainActivityTest {
    /**
     * Each test builds a fresh activity in `open`.
     */
    private MainActivity activity;

    @Before
    public void open() {
        // These static fields keep their values across tests, so they are reset here; otherwise
        // earlier taps or an earlier VIP flag would change what the activity does.
        VipConfig.vipFlag = false;
        DebugToast.enabled = false;
        DebugToast.clickCount = 0;
        DebugToast.firstClickTime = 0L;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the posts queued during setup, including the pager's
        // creation of its fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeFragment home() {
        // Returns the first HomeFragment among the activity's fragments, and fails the test if
        // there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void theBottomBarAndThePagerFollowEachOther() {
        // The home tab is built with the argument "isGoNext" set to true when the activity is
        // opened with no extras.
        assertTrue(home().requireArguments().getBoolean("isGoNext", false));
        assertEquals(R.id.tab_home, activity.mBinding.bottomNavigation.getSelectedItemId());

        // Selecting the tools item moves the pager to page 1 straight away, so no idle is needed
        // before the check.
        activity.mBinding.bottomNavigation.setSelectedItemId(R.id.tab_tools);
        assertEquals(1, activity.mBinding.viewPager.getCurrentItem());

        // This checks the other direction: the pager's page-change callback selects the item, and
        // the idle lets that callback run.
        activity.mBinding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_home, activity.mBinding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void fiveTapsOnTheHomeIconTurnOnTheLog() {
        File log = new File(activity.getFilesDir(), "log");
        // The file is deleted first, so its existence afterwards proves the taps created it.
        log.delete();
        // All five taps happen at once, inside the time window that starts with the first tap.
        for (int i = 0; i < 5; i++) home().homeHeadLayoutBinding.iconImage.performClick();
        assertTrue(DebugToast.enabled);
        assertTrue(log.exists());
    }

    @Test
    public void aTapAfterTheTimeWindowStartsTheCountAgain() {
        // A first-tap time of 1 ms lies far outside the window. With the count at 4, this tap
        // would otherwise be the fifth, but instead the count restarts at 0 and logging stays off.
        DebugToast.firstClickTime = 1L;
        DebugToast.clickCount = 4;
        home().homeHeadLayoutBinding.iconImage.performClick();
        assertFalse(DebugToast.enabled);
        assertEquals(0, DebugToast.clickCount);
        assertFalse(new File(activity.getFilesDir(), "log").exists());
    }
}
