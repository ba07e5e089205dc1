/*
 * Tests open MainActivity, switch the bottom navigation to the tools tab, and find the
 * ToolsFragment. Each click is checked in order against the shadow application's queue of started
 * activities. FeatureFlags.isTest and isEnabled are static, so both are set before and after every
 * test. With isEnabled true the grid holds six tools; with isTest true and isEnabled false it
 * holds five.
 */
package app.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.privacy.WebViewActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.ToolsBean;
import com.seldenix.applock.ui.app.AppManagerActivity;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.network.NetworkActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.vpn.VpnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.binding.ContentListBinding;
import app.vpn.FeatureFlags;

/** The tools page of MainActivity: each tool opens its screen, the web link, the VPN tool as the config allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class ToolsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void reset() {
        FeatureFlags.isTest = false;
        // isEnabled true keeps the VPN tool in the grid, giving the six screens the first test
        // expects.
        FeatureFlags.isEnabled = true;
    }

    @After
    public void restore() {
        FeatureFlags.isTest = false;
        FeatureFlags.isEnabled = true;
    }

    private ToolsFragment openTools() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("isGoNext", false)).setup();
        // Selecting tab_tools makes MainActivity show the tools page. The idle that follows
        // commits that change before the fragment list is searched.
        controller.get().mBinding.bottomNavigation.setSelectedItemId(R.id.tab_tools);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ToolsFragment) return (ToolsFragment) fragment;
        }
        throw new AssertionError("MainActivity shows no tools page");
    }

    private void next(Class<?> expected) {
        // Removes the oldest started intent, so every click must be checked in order or the later
        // checks shift.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachToolOpensItsScreenAndTheGridIsNotRepeatedOnReturn() {
        ToolsFragment tools = openTools();
        // The fragment's binding field is cast to ContentListBinding to reach the grid and the
        // link view.
        ContentListBinding binding = (ContentListBinding) tools.binding;
        RecyclerView grid = binding.listView;
        // The order matches adapter positions 0 to 5. All six holders are clicked without
        // scrolling, so the test relies on the whole grid being laid out.
        Class<?>[] screens = {AppManagerActivity.class, NetworkActivity.class, CoolActivity.class,
                CleanActivity.class, PowActivity.class, VpnActivity.class};
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            next(screens[i]);
        }
        // The link area opens WebViewActivity.
        binding.contentLayout.performClick();
        next(WebViewActivity.class);

        // A full stop and restart runs the page's lifecycle again. The count must still be six, so
        // items are not added a second time.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screens.length, grid.getAdapter().getItemCount());
    }

    @Test
    public void theVpnToolIsLeftOutWhenTheConfigHidesIt() {
        FeatureFlags.isTest = true;
        FeatureFlags.isEnabled = false;
        ToolsFragment tools = openTools();
        // Five tools remain once the VPN tool is left out.
        assertEquals(5, tools.toolsList.size());
        for (ToolsBean tool : tools.toolsList) {
            assertTrue(tool.getId() != 6);
        }
    }
}
