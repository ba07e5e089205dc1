/*
 * Tests the speed test screen against a local server, started before each test and stopped after
 * it. `network` switches the connectivity state the system reports and broadcasts the change, so
 * both a screen opened later and one already open see it. The connected test pauses the
 * Choreographer and uses `runUntilTheNextScreen`, which records the order in which the ping,
 * download and upload rows first show a figure. It then compares those figures with the three
 * results passed to the result page and with the saved history. The offline tests check the
 * ten-second fallback and how the start button and network label follow connectivity changes.
 */
package com.seldenix.applock.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.advert.AdPositions;
import app.net.server.StandInServer;
import app.session.PrefsHelper;
import app.ui.binding.SpeedTestPageBinding;

import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.NetworkBean;
import com.seldenix.applock.bean.NetworkInfoBean;
import com.seldenix.applock.ui.finish.FinishActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The speed test screen as the home and tools tabs open it, on the stand-in server; the connectivity receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class NetworkActivityTest {
    /**
     * Set in `start`, together with the server, for each test.
     */
    private Application app;
    private StandInServer server;
    /**
     * Kept as a field so that `runUntilTheNextScreen` and the assertions can reach the screen that
     * `open` built.
     */
    private NetworkActivity activity;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        AdPositions.positions3002 = Collections.emptyList();
    }

    @After
    public void stop() {
        server.stop();
    }

    private SpeedTestPageBinding open() {
        activity = Robolectric.buildActivity(NetworkActivity.class, new Intent(app, NetworkActivity.class)).setup().get();
        // Idling runs what setup posted, so the returned binding already shows the screen's first
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mBinding;
    }

    /** Android's answer for the network: none, or Wi-Fi; told to receivers as its sticky broadcast. */
    private void network(boolean wifi) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null as the answer makes Robolectric report no network at all.
        NetworkInfo info = wifi
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(manager).setActiveNetworkInfo(info);
        // The Wi-Fi entry is set as well as the active network, so a check by type gets the same
        // answer.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        // Because the broadcast is sticky, a receiver registered later, when `open` creates the
        // screen, still receives it; the idle delivers it to any receiver already registered.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the screen until it opens the next one, noting the order in which the rows first show a figure. The
     * measuring thread's posts run as they come while the main looper's clock stands still (the caller pauses the
     * Choreographer, whose frames would move it on): the job, about 12 s of real time, ends the screen by its
     * result, and the 10 s fallback on that clock cannot race it.
     */
    private Intent runUntilTheNextScreen(List<String> rowsInTurn) throws InterruptedException {
        SpeedTestPageBinding screen = activity.mBinding;
        // At most 1200 steps of 50 ms, about 60 s of real time, before the run fails.
        for (int i = 0; i < 1200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // `contains` means each row is added only once, the first time its text is non-empty,
            // so the list records first appearance only.
            if (screen.ping.speed.length() > 0 && !rowsInTurn.contains("ping")) rowsInTurn.add("ping");
            if (screen.down.speed.length() > 0 && !rowsInTurn.contains("down")) rowsInTurn.add("down");
            if (screen.upload.speed.length() > 0 && !rowsInTurn.contains("upload")) rowsInTurn.add("upload");
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void connectedTheTestRunsByItselfAndTheResultPageGetsTheThreeFigures() throws Exception {
        // This must come before `open`, so no frame is ever drawn that would move the looper's
        // clock during the run.
        ShadowChoreographer.setPaused(true);
        SpeedTestPageBinding screen = open();
        // With a connection the test starts by itself as soon as the screen opens, so the button
        // already reads "Stop test".
        assertEquals("Stop test", screen.startNet.getText().toString());
        List<String> rowsInTurn = new ArrayList<>();
        Intent next = runUntilTheNextScreen(rowsInTurn);

        // The rows fill in the order ping, download, upload.
        assertEquals(Arrays.asList("ping", "down", "upload"), rowsInTurn);
        assertTrue(screen.board.getValue() > 0);
        assertTrue(NetSpeedActivityTest.inTheShownSegment(screen.board.getValue(), screen.tvSpeed, screen.speedUnit));
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home", next.getStringExtra("finishType"));
        NetworkInfoBean p = next.getParcelableExtra("pInfo"), d = next.getParcelableExtra("dInfo"), u = next.getParcelableExtra("uInfo");
        assertTrue(p.getSpeed() > 0 && d.getSpeed() > 0 && u.getSpeed() > 0);
        // Each result's value string is exactly the text shown in its row.
        assertEquals(p.getValue(), screen.ping.speed.getText().toString());
        assertEquals(d.getValue(), screen.down.speed.getText().toString());
        assertEquals(u.getValue(), screen.upload.speed.getText().toString());
        // The screen stores the time of the run under "net_time".
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getLong("net_time", 0) > 0);

        // The file "NetSpeeds" in the cache directory holds a Java-serialized List of NetworkBean;
        // the single run leaves exactly one entry in it.
        File saved = new File(activity.getCacheDir(), "NetSpeeds");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved))) {
            @SuppressWarnings("unchecked")
            List<NetworkBean> results = (List<NetworkBean>) in.readObject();
            assertEquals(1, results.size());
            NetworkBean result = results.get(0);
            assertTrue(result.getPing() > 0 && result.getDown() > 0 && result.getUpload() > 0);
        }
    }

    @Test
    public void notConnectedItSaysSoAndGoesOnAfterTenSeconds() {
        // The network is reported as absent before the screen is built, so it starts offline.
        network(false);
        SpeedTestPageBinding screen = open();
        assertFalse(screen.startNet.isEnabled());
        // "unknow" is the label the screen shows when there is no network.
        assertEquals("unknow", screen.netType.getText().toString());
        assertEquals("Start test", screen.startNet.getText().toString());

        // After 9 s nothing has been started, and 1 s later the fallback fires, which places the
        // delay at exactly 10 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        // The offline result carries "-1" as the ping value and "0" as the download value.
        assertEquals("-1", ((NetworkInfoBean) next.getParcelableExtra("pInfo")).getValue());
        assertEquals("0", ((NetworkInfoBean) next.getParcelableExtra("dInfo")).getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void losingAndRegainingTheNetworkSwitchesTheStartButtonAndTheLabel() {
        network(false);
        SpeedTestPageBinding screen = open();
        // Each call to `network` broadcasts and idles, so the open screen's receiver has already
        // updated the button and the label by the time of the checks.
        network(true);
        assertTrue(screen.startNet.isEnabled());
        assertEquals("WIFI", screen.netType.getText().toString());
        network(false);
        assertFalse(screen.startNet.isEnabled());
        assertEquals("unknow", screen.netType.getText().toString());
    }
}
