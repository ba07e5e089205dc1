/*
 * Robolectric test of CoolActivity, which steps through three fragments before opening the result
 * page. runCooler watches the fragment manager. When CoolTwoFragment's view is created, it notes
 * the two titles, checks that no system app is listed and collects the device states. When
 * CoolOneFragment's view is destroyed, it keeps the last temperature shown. It then advances the
 * main looper clock in half-second steps until an activity starts, and reads the drop shown by
 * CoolThirdFragment. The tests compare these values with the installed apps, the enabled GPS and
 * Bluetooth, and any stored cool_time.
 */
package com.seldenix.applock.ui.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.finish.FinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter.PackageAdapter;
import app.adapter.ToolAdapter;
import app.advert.AdPositions;
import app.cool.CoolOneFragment;
import app.cool.CoolThirdFragment;
import app.cool.CoolTwoFragment;
import app.session.PrefsHelper;
import app.ui.binding.CleanResultBinding;
import app.ui.binding.ScrollPageBinding;
import app.utils.AppUtils;

/** The cooler: the temperature climb, the running apps and device states, the drop, cool_time and the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class CoolActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the fragment callbacks during runCooler and read by the tests afterwards.
     */
    private final List<String> states = new ArrayList<>();
    private String temperature, apps, features, drop;

    @Before
    public void reset() {
        // Empties the static 3002 ad positions, so a run here starts with none stored.
        AdPositions.positions3002 = new ArrayList<>();
    }

    /** Starts the cooler as Home and Tools do and idles until it opens the result page, noting what each step showed. */
    private Intent runCooler() {
        CoolActivity cool = Robolectric.buildActivity(CoolActivity.class, new Intent(app, CoolActivity.class)).setup().get();
        // Registered after setup, so only view events from then on are seen; false limits the
        // callbacks to fragments of this manager, not their child fragments.
        cool.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, android.os.Bundle state) {
                if (f instanceof CoolTwoFragment) {
                    ScrollPageBinding page = ((CoolTwoFragment) f).binding;
                    apps = page.firstTitle.getText().toString();
                    features = page.secondTitle.getText().toString();
                    for (Object info : ((PackageAdapter) page.firstList.getAdapter()).getData()) {
                        assertFalse(AppUtils.isSystemApp((PackageInfo) info));
                    }
                    for (Object item : ((ToolAdapter) page.secondList.getAdapter()).getData()) {
                        states.add((String) item);
                    }
                }
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Read as the view goes away, so the text is the value the climb ended on.
                if (f instanceof CoolOneFragment) temperature = ((CoolOneFragment) f).binding.tvTemperature.getText().toString();
            }
        }, false);
        // Up to 100 steps of 500 ms, 50 s of looper time, before the run is judged never to end.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The third fragment still occupies coolLayout when the result page starts, so its
                // drop text can still be read.
                CoolThirdFragment third = (CoolThirdFragment) cool.getSupportFragmentManager().findFragmentById(R.id.coolLayout);
                drop = ((CleanResultBinding) third.binding).tvSuccess.getText().toString();
                assertTrue(cool.isFinishing());
                return next;
            }
        }
        throw new AssertionError("the cooler never ended");
    }

    @Test
    public void temperatureClimbsAppsAndStatesListCoolingEndsOnTheResultPage() {
        for (int i = 0; i < 3; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.hot" + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // Installed with default flags, so none counts as a system app and any of them may
            // appear among the running apps.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Enabled GPS and Bluetooth are expected among the listed states, along with battery.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        Intent result = runCooler();

        assertEquals(FinishActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("cool", result.getStringExtra("finishType"));
        assertTrue(apps, apps.matches("\\d+" + app.getString(R.string.cool_tv1)));
        // The second title is the count of listed states followed by the cool_tv2 text.
        assertEquals(states.size() + app.getString(R.string.cool_tv2), features);
        assertTrue(states.contains(app.getString(R.string.gps)));
        assertTrue(states.contains(app.getString(R.string.bluetooth)));
        assertTrue(states.contains(app.getString(R.string.battery)));
        int degrees = Integer.parseInt(temperature.replace("℃", ""));
        // With no recent cooling the climb ends between 36 and 38 degrees, and the drop is 1 or 2
        // degrees.
        assertTrue(degrees >= 36 && degrees <= 38);
        assertTrue(drop.matches("[12]℃"));
        long coolTime = PrefsHelper.INSTANCE.getPrefs().getLong("cool_time", 0);
        assertTrue(System.currentTimeMillis() - coolTime < 60_000);
        // The run also stores lastCoolDown in the SCAN preferences, within a minute of cool_time.
        assertEquals(coolTime, app.getSharedPreferences("SCAN", 0).getLong("lastCoolDown", 0), 60_000);
    }

    @Test
    public void aRecentCoolingClimbsToALowerTemperature() {
        // A cooling one minute ago is expected to make the climb end lower, between 25 and 35
        // degrees.
        PrefsHelper.INSTANCE.putLong("cool_time", System.currentTimeMillis() - 60_000);
        runCooler();
        int degrees = Integer.parseInt(temperature.replace("℃", ""));
        assertTrue(degrees >= 25 && degrees <= 35);
    }
}
