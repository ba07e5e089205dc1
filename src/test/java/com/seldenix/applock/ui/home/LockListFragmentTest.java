/*
 * Tests the lock home's first tab, LockListFragment. It lists only the apps stored as locked and
 * opens a row pop-up with launch and unlock actions. "lockState" is set true before the home
 * opens, and the rows come from LockScreens.store. Only one package gets a launcher activity in
 * the package manager shadow, so launch can be checked both ways. The second test compares
 * lifecycle observer counts across stop and restart.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.home.add.AddAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.applock.ui.home.lock.LockListFragment;
import app.session.PrefsHelper;
import app.ui.binding.ListCardBinding;

/** The lock home's first tab: the locked apps, and the row pop-up that unlocks or launches one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class LockListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void lockedAppsShowAndTheRowPopupLaunchesOrUnlocks() throws Exception {
        fresh();
        PrefsHelper.INSTANCE.putBoolean("lockState", true);
        store("org.example.mail", true, false);
        store("org.example.notes", true, false);
        // An unlocked row is stored too; the list must leave it out and show two rows.
        store("org.example.open", false, false);
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only notes gets a MAIN/LAUNCHER activity, so mail has nothing to launch.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);

        AppLockMainActivity home = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup().get();
        idle();
        LockListFragment page = page(home, LockListFragment.class);
        RecyclerView grid = ((ListCardBinding) page.binding).list;
        until(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        // Launch: the app opens; an app without a launcher opens nothing
        row(grid, "org.example.notes").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.launch).performClick();
        // Launch starts an activity in the row's package.
        assertEquals("org.example.notes", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        row(grid, "org.example.mail").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.launch).performClick();
        // Without a launcher activity, launch starts nothing and raises no error.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // Unlock: the app leaves the list and the store
        row(grid, "org.example.mail").performClick();
        // Unlocking removes the row, closes the pop-up and clears the lock flag in the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.unLock).performClick();
        until(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(stored("org.example.mail").isLock());

        // The add button opens the app picker, the card the security question
        ((ListCardBinding) page.binding).icon.performClick();
        assertEquals(AddAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((ListCardBinding) page.binding).title.performClick();
        Intent question = shadowOf(home).getNextStartedActivity();
        assertEquals(EncryptedActivity.class.getName(), question.getComponent().getClassName());
        // The card opens the question in mode 0, which saves an answer. The -1 default makes a
        // missing extra fail the check.
        assertEquals(0, question.getIntExtra("type", -1));
    }

    @Test
    public void leavingAndComingBackKeepsOneListObserver() throws Exception {
        fresh();
        PrefsHelper.INSTANCE.putBoolean("lockState", true);
        store("org.example.mail", true, false);
        ActivityController<AppLockMainActivity> controller = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup();
        idle();
        LockListFragment page = page(controller.get(), LockListFragment.class);
        until(() -> ((ListCardBinding) page.binding).list.getAdapter().getItemCount() == 1);
        // Counted once the list has loaded, as the base for the next comparison.
        int observers = ((LifecycleRegistry) page.getLifecycle()).getObserverCount();
        // The user leaves the lock home twice and comes back
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().restart().start().resume();
        idle();
        // The count is the same after two stop and restart cycles, so an observer added on each
        // start would raise it.
        assertEquals(observers, ((LifecycleRegistry) page.getLifecycle()).getObserverCount());
    }
}
