/*
 * Starts the booster with a chosen available-memory figure on the shadow ActivityManager and a min
 * extra. It then checks the memorySize the booster computes, the countdown it shows and where it
 * ends. Total memory comes from the host's /proc/meminfo, so the expected values are computed at
 * run time rather than fixed. resultPage advances real time and the main looper together until the
 * activity starts the result page.
 */
package com.seldenix.applock.ui.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.finish.FinishActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;

import app.advert.AdPositions;
import app.session.PrefsHelper;

/** The phone booster: the used-memory figure it counts down from, speed_time and the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SpeedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // AdPositions.positions3002 is replaced with an empty list before each test so no ad
        // positions carry over between tests.
        AdPositions.positions3002 = new ArrayList<>();
    }

    private static long total() throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            // The first line of /proc/meminfo is MemTotal in kB. Its second whitespace-separated
            // field times 1024 gives bytes, so "MemTotal: 16384000 kB" gives 16777216000.
            return Long.parseLong(reader.readLine().split("\\s+")[1]) * 1024L;
        }
    }

    private SpeedActivity start(long availMem, int min) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = availMem;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setMemoryInfo(info);
        // With min 0 the used figure stays whole, and with min 1 it is halved, as the first test
        // checks.
        Intent intent = new Intent(app, SpeedActivity.class).putExtra("min", min);
        return Robolectric.buildActivity(SpeedActivity.class, intent).setup().get();
    }

    /** Idles the main looper (and lets the counting thread run) until the result page is opened. */
    private Intent resultPage(SpeedActivity speed) throws InterruptedException {
        // Up to 300 rounds of 20 ms, about six seconds, each alternate a real sleep for the
        // counting thread with advancing the paused main looper by the same 20 ms.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("speed", next.getStringExtra("finishType"));
                assertTrue(speed.isFinishing());
                return next;
            }
        }
        // Reached only if no activity was started within the rounds.
        throw new AssertionError("the booster never ended");
    }

    @Test
    public void usedMemoryIsTotalLessAvailableAndHalvedWithinTenMinutes() throws Exception {
        // With 1 GiB available the used figure is total minus 1 GiB; a delta of 0 demands exact
        // equality.
        double used = total() - 1024L * 1024 * 1024;
        assertEquals(used, start(1024L * 1024 * 1024, 0).memorySize, 0);
        assertEquals(used / 2, start(1024L * 1024 * 1024, 1).memorySize, 0);
    }

    @Test
    public void theFigureCountsDownToTheResultAndTheResultPage() throws Exception {
        // Leaving 300 MiB used gives a memorySize of 314572800 bytes.
        SpeedActivity speed = start(total() - 300L * 1024 * 1024, 0);
        assertEquals(300.0 * 1024 * 1024, speed.memorySize, 0);
        resultPage(speed);
        // At the end the second text is hidden and the first shows the freed amount in MB with two
        // decimals.
        assertEquals(View.GONE, speed.mBinding.secondText.getVisibility());
        assertEquals("300.00MB", speed.mBinding.firstText.getText().toString());
        long speedTime = PrefsHelper.INSTANCE.getPrefs().getLong("speed_time", 0);
        // speed_time must lie within a minute of now, and lastSpeed in the SCAN preferences within
        // a minute of speed_time.
        assertTrue(System.currentTimeMillis() - speedTime < 60_000);
        assertEquals(speedTime, app.getSharedPreferences("SCAN", 0).getLong("lastSpeed", 0), 60_000);
    }

    @Test
    public void nothingToFreeStillEndsOnTheResultPage() throws Exception {
        // When available memory equals total there is 0 to free, and the booster must still reach
        // the result page.
        SpeedActivity speed = start(total(), 0);
        assertEquals(0, speed.memorySize, 0);
        resultPage(speed);
    }
}
