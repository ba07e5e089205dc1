/*
 * Runs the battery saver screen against packages installed in Robolectric's package manager.
 * `runSaver` starts the activity, listens for the creation of the list fragment's view to copy the
 * apps it listed, and idles the looper until the result page is started. It then reads the final
 * title from the cleaning fragment. The tests check that 3 to 5 non-system apps are listed and
 * stopped, and that the title reports their count. When every package is marked as a system app,
 * the saver still ends with a count of 0 and stores its time.
 */
package com.seldenix.applock.ui.pow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.PowBean;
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

import app.advert.AdPositions;
import app.pow.clean.PowCleanFragment;
import app.pow.clean.PowTwoFragment;
import app.session.PrefsHelper;
import app.ui.binding.ScanResultBinding;
import app.utils.AppUtils;

/** The battery saver: 3-5 running apps listed and stopped one by one, pow_time, the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class PowActivityTest {
    /**
     * Robolectric's application for the test; the saver's result page is read from its
     * started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the lifecycle callback in `runSaver`, so it holds the apps shown by the list
     * fragment.
     */
    private final List<PowBean> listed = new ArrayList<>();
    /**
     * The cleaning fragment's title text at the moment the result page is started.
     */
    private String done;

    @Before
    public void reset() {
        // Each test gets a new, empty position list before the saver starts.
        AdPositions.positions3002 = new ArrayList<>();
    }

    private void install(String packageName) {
        // The ApplicationInfo has no flags set, so the package does not count as a system app.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Starts the saver as Home and Tools do, idles until it opens the result page, noting the list and the last text. */
    private Intent runSaver() {
        PowActivity pow = Robolectric.buildActivity(PowActivity.class, new Intent(app, PowActivity.class)).setup().get();
        // The callback runs when the list fragment's view is created, which is when its items are
        // copied; false means fragments nested inside other fragments are not watched.
        pow.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, android.os.Bundle state) {
                if (f instanceof PowTwoFragment) listed.addAll(((PowTwoFragment) f).powItems);
            }

        }, false);
        // The loop allows up to 60 steps of 500 ms, which is 30 s of looper time, before the test
        // fails.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("pow", next.getStringExtra("finishType"));
                assertTrue(pow.isFinishing());
                // The title is read from the fragment that is still in `powContent` once the
                // activity is finishing.
                PowCleanFragment clean = (PowCleanFragment) pow.getSupportFragmentManager().findFragmentById(R.id.powContent);
                done = ((ScanResultBinding) clean.binding).titleText.getText().toString();
                return next;
            }
        }
        throw new AssertionError("the battery saver never ended");
    }

    @Test
    public void runningAppsAreListedAndStoppedThenTheResultPageOpens() {
        // Twenty user apps are installed, more than the at most 5 the saver picks, so the upper
        // bound is really tested.
        for (int i = 0; i < 20; i++) install("com.example.drain" + i);
        runSaver();
        assertTrue(listed.size() >= 3 && listed.size() <= 5);
        // The title is the number of apps followed by the `pow_success` string; for 4 apps it is
        // "4" plus that text.
        assertEquals(listed.size() + app.getString(R.string.pow_success), done);
        for (PowBean bean : listed) {
            assertFalse(AppUtils.isSystemApp(bean.getPackageInfo()));
            assertTrue(bean.getStatus());
        }
        long powTime = PrefsHelper.INSTANCE.getPrefs().getLong("pow_time", 0);
        // `pow_time` is compared with the real clock and must be within the last minute.
        assertTrue(System.currentTimeMillis() - powTime < 60_000);
        // The "lastPow" value in the "SCAN" preferences matches `pow_time` to within 60 s.
        assertEquals(powTime, app.getSharedPreferences("SCAN", 0).getLong("lastPow", 0), 60_000);
    }

    @Test
    public void withNoAppToStopItStillEnds() {
        for (PackageInfo info : app.getPackageManager().getInstalledPackages(0)) {
            // The stored package record is changed directly, because `getInstalledPackages` may
            // return copies whose flags do not write back.
            ApplicationInfo stored = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(info.packageName).applicationInfo;
            // Marking every package as a system app leaves the saver nothing to list.
            if (stored != null) stored.flags |= ApplicationInfo.FLAG_SYSTEM;
        }
        runSaver();
        assertTrue(listed.isEmpty());
        // With no apps, the title begins with "0".
        assertEquals("0" + app.getString(R.string.pow_success), done);
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getLong("pow_time", 0) > 0);
    }
}
