package com.seldenix.applock.ui.speed;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.seldenix.applock.TestMyApp;

import java.io.BufferedReader;
import java.io.FileReader;

/** The phone booster: the used-memory figure it counts down from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SpeedActivityTest {
    private double memoryFigure(int min) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = 1024L * 1024 * 1024;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setMemoryInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedActivity.class).putExtra("min", min);
        return Robolectric.buildActivity(SpeedActivity.class, intent).setup().get().memorySize;
    }

    @Test
    public void usedMemoryIsTotalLessAvailableAndHalvedWithinTenMinutes() throws Exception {
        long total;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            total = Long.parseLong(reader.readLine().split("\\s+")[1]) * 1024L;
        }
        double used = total - 1024L * 1024 * 1024;
        assertEquals(used, memoryFigure(0), 0);
        assertEquals(used / 2, memoryFigure(1), 0);
    }
}
