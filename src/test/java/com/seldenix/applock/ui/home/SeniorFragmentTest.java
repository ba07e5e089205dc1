/*
 * Checks where each of the four rows on the lock home's second tab leads. The test opens the home
 * activity, switches its pager to the second page and finds the rows' RecyclerView through the
 * fragment's binding. `tap` lays out and clicks one row, then takes the next activity the
 * application was asked to start. The intruder and camouflage rows are tapped twice, with the
 * camera permission or the `isOpenCover` preference changed between taps, to reach both of their
 * targets. The change-password row opens a dialog first, so its two buttons are clicked in turn.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.page;
import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static com.seldenix.applock.ui.home.LockScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.cover.CoverActivity;
import com.seldenix.applock.ui.setting.cover.CoverAppActivity;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;
import com.seldenix.applock.ui.setting.intruder.IntruderActivity;
import com.seldenix.applock.ui.setting.intruder.OpenIntruderActivity;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.seldenix.applock.ui.setting.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.applock.ui.home.lock.SeniorFragment;
import app.session.PrefsHelper;
import app.ui.binding.FragmentSeniorBinding;

/** The lock home's second tab: intruder photos, camouflage, change password, lock settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SeniorFragmentTest {
    /**
     * `shadowOf(app)` records every activity started through the application, and `tap` reads that
     * queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when the click starts nothing, and `screen` would then throw a
     * NullPointerException.
     */
    private Intent tap(RecyclerView rows, int position) {
        // Without a measure and a layout pass the RecyclerView has no child views, so `getChildAt`
        // would return null; a 1080x1920 area is tall enough to hold all four rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(position).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Only works for explicit intents, because `getComponent()` is null for an implicit one.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsScreen() {
        fresh();
        // Written before the activity is built, so the value is already stored when the home is
        // created.
        PrefsHelper.INSTANCE.putBoolean("lockState", true);
        AppLockMainActivity home = Robolectric.buildActivity(AppLockMainActivity.class,
                new Intent(app, AppLockMainActivity.class)).setup().get();
        // Switching with smoothScroll false, followed by `idle()`, lets the pager create the
        // second page before its binding is read.
        home.mBinding.pager.setCurrentItem(1, false);
        idle();
        RecyclerView rows = ((FragmentSeniorBinding) page(home, SeniorFragment.class).binding).listView;
        // Intruder, camouflage, change password and settings are the four rows, at positions 0 to
        // 3.
        assertEquals(4, rows.getAdapter().getItemCount());

        // Without the camera permission the intruder row leads to the screen that asks to turn
        // photos on; after the grant, the same row opens the photo list.
        assertEquals(OpenIntruderActivity.class.getName(), screen(tap(rows, 0)));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(IntruderActivity.class.getName(), screen(tap(rows, 0)));

        // The camouflage row's target depends on `isOpenCover`: with it unset the row opens the
        // intro, and with it true the row opens the app picker.
        assertEquals(CoverActivity.class.getName(), screen(tap(rows, 1)));
        PrefsHelper.INSTANCE.putBoolean("isOpenCover", true);
        assertEquals(CoverAppActivity.class.getName(), screen(tap(rows, 1)));

        // This row opens a choice dialog rather than an activity, so the intent `tap` returns is
        // ignored and the dialog's buttons are clicked instead.
        tap(rows, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.gesture).performClick();
        Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(GestureSettingActivity.class.getName(), screen(change));
        // Both password screens are opened with the extra "type" set to 1; the default of 0 in
        // `getIntExtra` means a missing extra fails the check.
        assertEquals(1, change.getIntExtra("type", 0));
        tap(rows, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.number).performClick();
        change = shadowOf(app).getNextStartedActivity();
        assertEquals(NumberSettingActivity.class.getName(), screen(change));
        assertEquals(1, change.getIntExtra("type", 0));

        // The last row opens the lock settings screen.
        assertEquals(SettingActivity.class.getName(), screen(tap(rows, 3)));
    }
}
