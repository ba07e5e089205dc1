/*
 * Checks how the application start seeds, restores and resets the per-position ad counts in the
 * static AdPositions.statsByPositionId map, and that going to the background writes them back to
 * the preference store. The tests share that static map and those preferences, so each test that
 * calls onCreate again first stores the "statisticalData" and "lastTime" entries it depends on.
 */
package com.seldenix.applock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import app.advert.AdPositions;
import app.advert.DateStats;
import app.advert.stats.AdStatistics;
import app.popup.ActivityWatcher;
import app.session.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class MyAppTest {
    /**
     * One saved group, "3002", with a group count of 4 and one unit whose show count of 3 has
     * reached its limit of 3; the restore and reset tests read these numbers back.
     */
    private static final String SAVED = "{\"3002\":{\"positionId\":\"3002\",\"googleCount\":4,\"googleShows\":2,"
            + "\"adsById\":{\"unit\":{\"googleShowLimit\":3,\"googleShowCount\":3}}}}";

    @Test
    public void nothingSavedSeedsTheEightGroups() {
        assertTrue(AdPositions.statsByPositionId.keySet().containsAll(
                Arrays.asList("3001", "3002", "3004", "3008", "3005", "300555", "300308", "300305")));
        // A seeded group starts from a count of zero.
        assertEquals(0, AdPositions.statsByPositionId.get("3002").googleCount);
    }

    @Test
    public void savedCountsOfTodayAreRestored() {
        PrefsHelper.Holder.PrefsStore.putString("statisticalData", SAVED);
        PrefsHelper.Holder.PrefsStore.putString("lastTime", DateStats.instance.formatDate(new Date()));
        // Emptying the map first means the next assertion shows that only the saved group comes
        // back, with none of the eight seeded groups mixed in.
        AdPositions.statsByPositionId = new HashMap<>();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(Arrays.asList("3002"), Arrays.asList(AdPositions.statsByPositionId.keySet().toArray()));
        assertEquals(4, AdPositions.statsByPositionId.get("3002").googleCount);
    }

    @Test
    public void savedCountsOfAnotherDayAreReset() {
        PrefsHelper.Holder.PrefsStore.putString("statisticalData", SAVED);
        // A past date does not match today's formatted date, so the saved group is expected to
        // stay but with its group count and each unit's show count at zero, and today to be stored
        // as the new lastTime.
        PrefsHelper.Holder.PrefsStore.putString("lastTime", "2020-01-01");
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(0, AdPositions.statsByPositionId.get("3002").googleCount);
        assertEquals(0, AdPositions.statsByPositionId.get("3002").adsById.get("unit").googleShowCount);
        assertEquals(DateStats.instance.formatDate(new Date()),
                PrefsHelper.Holder.PrefsStore.getPrefs().getString("lastTime", ""));
    }

    @Test
    public void goingToTheBackgroundFlushesTheCounts() throws Exception {
        // The watcher lives as long as the process; here earlier tests of this JVM left activities started.
        java.lang.reflect.Field started = ActivityWatcher.class.getDeclaredField("started");
        started.setAccessible(true);
        // With the counter at zero, this activity's stop is the one that sends the app to the
        // background, which is when the counts are expected to be saved.
        started.setInt(ActivityWatcher.getInstance().getValue(), 0);
        AdStatistics count = AdPositions.statsByPositionId.get("3001");
        count.googleCount = 3;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop();
        String saved = PrefsHelper.Holder.PrefsStore.getPrefs().getString("statisticalData", "");
        // Passing the saved text as the message shows the whole JSON whenever the count of 3 is
        // missing from it.
        assertTrue(saved, saved.contains("\"googleCount\":3"));
    }
}
