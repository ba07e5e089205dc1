/*
 * Opens the lock settings screen under Robolectric and checks what its rows show and store. Icons
 * are identified by the resource id their drawable was created from. Stored values are read as
 * ints with -1 when missing, so a missing key never matches an expected type. One test walks
 * through relock types 2 and 3, picks minutes from a wheel dialog and reopens the screen to check
 * the values persist. The other checks that the number-style row starts the number setting screen.
 */
package com.seldenix.applock.ui.setting;

import static com.seldenix.applock.ui.home.LockScreens.fresh;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.seldenix.applock.ui.setting.setting.SettingActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.session.PrefsHelper;

/** Lock settings: the unlock style rows, the relock type 1-3 and the minutes of type 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId returns the resource the drawable came from, so the checks compare
        // R.mipmap ids rather than images.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int stored(String key) {
        return PrefsHelper.INSTANCE.getPrefs().getInt(key, -1);
    }

    @Test
    public void relockTypeAndMinutesAreSavedAndShown() {
        fresh();
        PrefsHelper.INSTANCE.putString("gesturelock_key", "[0, 1, 2, 5]");
        SettingActivity settings = open();
        // After fresh() the relock text is built from 5 minutes and type 1 is switched on; because
        // a pattern is stored, the pattern row is marked selected.
        assertEquals(app.getString(R.string._5_minutes_after_exiting_the_app, 5), settings.mBinding.tvUnLockTime.getText().toString());
        assertEquals(R.mipmap.icon_on, icon(settings.mBinding.ivUnLockType1));
        assertEquals(R.mipmap.icon_select, icon(settings.mBinding.ivGestureSelect));

        settings.mBinding.ivUnLockType2.performClick();
        assertEquals(2, stored("lockStateType"));
        assertEquals(R.mipmap.icon_on, icon(settings.mBinding.ivUnLockType2));

        settings.mBinding.ivUnLockType3.performClick();
        // The wheel is found in the latest dialog, and clicking position 2 picks the third entry,
        // which the asserts below show to be 30 minutes.
        WheelView<?> wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelview);
        wheel.performItemClick(null, 2, 2);
        // Pressing set commits the choice, and both type 3 and 30 minutes are checked after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();
        assertEquals(3, stored("lockStateType"));
        assertEquals(30, stored("unLockToLockTime"));
        assertEquals(app.getString(R.string._5_minutes_after_exiting_the_app, 30), settings.mBinding.tvUnLockTime.getText().toString());

        // A new instance has to read the stored values back, which shows they persist beyond the
        // first screen's views.
        SettingActivity again = open();
        assertEquals(R.mipmap.icon_on, icon(again.mBinding.ivUnLockType3));
        assertEquals(app.getString(R.string._5_minutes_after_exiting_the_app, 30), again.mBinding.tvUnLockTime.getText().toString());
    }

    @Test
    public void aStyleRowOpensItsSettingScreen() {
        fresh();
        SettingActivity settings = open();
        settings.mBinding.ivNumber.performClick();
        // getNextStartedActivity takes the intent that the click started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NumberSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("setting", next.getStringExtra("from"));
        // The clicked row is marked selected as well as opening its screen.
        assertEquals(R.mipmap.icon_select, icon(settings.mBinding.ivNumberSelect));
    }
}
