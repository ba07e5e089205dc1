/*
 * Drives the network boost screen to its end against a local server. `start` launches the server
 * and clears the ad position list before each test, and `stop` shuts the server down. The
 * connected test sleeps in real time so the measuring thread can progress, and idles the main
 * looper in 50 ms steps so the thread's posts and the animation frames run. It stops when the
 * result page is started. `inTheShownSegment` checks that the dial's value matches the speed
 * figure shown beside it, and NetworkActivityTest reuses it.
 */
package com.seldenix.applock.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.advert.AdPositions;
import app.net.server.StandInServer;
import app.ui.binding.DashboardPageBinding;

import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.finish.FinishActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Network boost: the download measured on the dial (at most 6 s), the optimising steps, the raise, then the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class NetSpeedActivityTest {
    /**
     * Set in `start` rather than at construction, together with the server, for each test.
     */
    private Application app;
    private StandInServer server;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own server, and `stop` shuts it down in @After even when the test
        // fails.
        server = StandInServer.start();
        // Set before `open`, so the screen reads an empty list.
        AdPositions.positions3002 = Collections.emptyList();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * `setup()` takes the activity through create, start and resume before it returns.
     */
    private NetSpeedActivity open() {
        return Robolectric.buildActivity(NetSpeedActivity.class, new Intent(app, NetSpeedActivity.class)).setup().get();
    }

    /**
     * The dial (0 to 60) gives 10 to each segment of its marks 0, 1, 10, 20, 50, 100, 200 MB/s (and stops at 200):
     * its value lies in the segment of the figure shown beside it.
     */
    static boolean inTheShownSegment(int dial, TextView figure, TextView unit) {
        // A "GB" unit counts as 200 MB/s, the dial's top mark, and an "MB" unit uses the shown
        // figure. Any other unit counts as 0. `Long.parseLong` throws if an MB figure is not a
        // whole number.
        long mb = unit.getText().toString().startsWith("GB") ? 200
                : unit.getText().toString().startsWith("MB") ? Long.parseLong(figure.getText().toString()) : 0;
        int floor = 0;
        // Each mark the speed reaches adds 10. For a speed of 35 MB/s, the marks 1, 10 and 20 are
        // passed, so the floor is 30 and the dial must read 30 to 40. For GB the floor is 60, the
        // dial's maximum.
        for (int mark : new int[] {1, 10, 20, 50, 100, 200}) if (mb >= mark) floor += 10;
        // Both ends are inclusive, so a dial value that sits exactly on a mark belongs to the
        // segment on either side of it.
        return dial >= floor && dial <= floor + 10;
    }

    @Test
    public void connectedItMeasuresOptimisesShowsTheRaiseAndOpensTheResultPage() throws Exception {
        // Robolectric's idle runs the measuring thread's posts and the animations' frames as they come
        NetSpeedActivity activity = open();
        DashboardPageBinding screen = activity.mBinding;
        Intent next = null;
        // At most 400 steps of 50 ms, about 20 s of real time; if no screen is started by then,
        // `next` stays null and the check on it throws.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            // The looper's clock moves 50 ms for each 50 ms of real sleep, so delays posted on it
            // and the background thread's real time stay roughly in step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(activity).getNextStartedActivity();
        }
        // A dial value above 0 shows that a download was actually measured from the local server.
        assertTrue(screen.board.getValue() > 0);
        assertTrue(inTheShownSegment(screen.board.getValue(), screen.speedValue, screen.speedUnit));
        assertTrue(Long.parseLong(screen.speedValue.getText().toString()) > 0);
        assertTrue(screen.optimizedSpeed.getText().length() > 0);
        String raise = screen.raiseText.getText().toString();
        // The status line repeats the raise figure without its percent sign; for a raise of "23%",
        // the expected status is "Internet speed increased by 23".
        assertEquals("Internet speed increased by " + raise.replace("%", ""), screen.statusText.getText().toString());
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());
        // The result layout replaces the speed layout, which is left INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.speedLayout.getVisibility());
        assertTrue(screen.realSpeed.getText().length() > 0);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        // The result page is started with the extra "finishType" set to "home".
        assertEquals("home", next.getStringExtra("finishType"));
    }

    @Test
    public void notConnectedItSaysSoAndMeasuresNothing() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network set before the activity opens, the screen finds itself offline
        // when it is created.
        shadowOf(manager).setActiveNetworkInfo(null);
        NetSpeedActivity activity = open();
        assertEquals("Not connected", activity.mBinding.statusText.getText().toString());
        // After 12 s of looper time, nothing has opened the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
