/*
 * Drives VpnActivity under Robolectric against a VpnStateService built in-process and a
 * StandInServer, and checks the screen's labels and the state the engine reaches. open resets
 * static settings: store listeners, the ad switch, the 3004 positions and the free limit. It also
 * makes a bind to VpnStateService return the binder of the service built here, so the activity and
 * the assertions share one engine. Each test builds the screen with start, then moves time on with
 * runFor, which alternates real sleeps with main-looper time. That way work on other threads and
 * delayed posted callbacks both get to run.
 */
package com.seldenix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.advert.stats.AdStatistics;
import app.net.Hosts;
import app.net.server.StandInServer;
import app.session.PrefsHelper;
import app.vpn.VipConfig;
import app.vpn.VpnStore;
import app.vpn.list.VpnInfoData;

import com.freetech.vpn.logic.VpnStateService;
import com.seldenix.applock.TestMyApp;
import com.zennolix.advert.bean.Position;

import java.time.Duration;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/** The VPN screen as its callers open it: server label and engine state, connect, disconnect, the free time limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class VpnActivityTest {
    private Application app;
    private StandInServer server;
    private VpnStateService service;
    private VpnActivity activity;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // A null prepare result makes VpnService.prepare report that consent is already given, so
        // a click connects straight away. The consent test replaces this with an intent.
        ShadowVpnService.setPrepareResult(null);
        service = Robolectric.setupService(VpnStateService.class);
        // Without this mapping the activity's bind would not reach the service whose getState()
        // the tests assert on.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnStateService.class), service.onBind(new Intent()));
        // These are statics, so they survive from one test to the next. Resetting them keeps a
        // listener, an ad list or a limit left by an earlier test out of this one.
        VpnStore.listeners.clear();
        AdSwitch.disabled = false;
        AdPositions.positions3004 = Collections.emptyList();
        // Every test uses 10 except the time-limit test. That test sets 1 and expects the
        // connection to end about a minute after CONNECTED.
        VipConfig.freeLimit.setValue(10);
    }

    @After
    public void close() {
        server.stop();
    }

    private void start() {
        // setup runs create, start and resume. Idling the looper afterwards runs what the activity
        // posted while starting, so the first assertions see a settled screen.
        activity = Robolectric.buildActivity(VpnActivity.class, new Intent(app, VpnActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String button() {
        return activity.mBinding.btConnect.getText().toString();
    }

    /**
     * One step is 50 ms of sleep plus 50 ms of looper time, so runFor(1500) makes 30 steps and
     * runFor(1000) makes 20. A value that is not a multiple of 50 rounds up to a whole step:
     * runFor(1) still makes one.
     */
    private void runFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Leaves the engine CONNECTED for tests that begin from a live connection. Connecting also
     * starts the finish screen, which these callers never check.
     */
    private void connectThroughTheScreen() throws InterruptedException {
        start();
        activity.mBinding.btConnect.performClick();
        runFor(1500);
    }

    @Test
    public void theScreenShowsTheChosenServerAndTheEngineState() throws Exception {
        start();
        assertEquals("Smart connection >>", activity.mBinding.vpnList.getText().toString());
        assertEquals("Connect", button());

        // Server 2 and its country are saved before connecting. The second screen, built over the
        // live connection, must read back the saved country and show Disconnect, because the
        // engine is still CONNECTED.
        VpnStore.saveVpn(app, new VpnInfoData(2, null, "Netherlands", "Amsterdam", "127.0.0.2", -1));
        PrefsHelper.INSTANCE.putString("serverName", "Netherlands");
        connectThroughTheScreen();
        start();
        assertEquals("Netherlands >>", activity.mBinding.vpnList.getText().toString());
        assertEquals("Disconnect", button());
    }

    @Test
    public void connectReachesConnectedAndOpensTheFinishScreen() throws Exception {
        start();
        activity.mBinding.btConnect.performClick();
        // Checked before any time passes, so the button must switch to Cancel as soon as
        // connecting begins.
        assertEquals("Cancel", button());
        runFor(1500);
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("vpn.finish3003", next.getAction());
        assertEquals("vpn", next.getStringExtra("finishType"));
        // Only checks that vpn_time is positive after connecting, not its exact value.
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getLong("vpn_time", 0) > 0);
    }

    @Test
    public void connectBeforeTheEngineIsBoundShowsConnectingNotFailed() throws Exception {
        // The binding never completes, so the click arrives while the screen has no engine. It
        // must still show Cancel and must not activate the progress view, which is how the
        // unreachable-server test sees a failure.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, VpnStateService.class));
        start();
        activity.mBinding.btConnect.performClick();
        assertEquals("Cancel", button());
        assertFalse(activity.mBinding.progress.isActivated());
    }

    @Test
    public void theHomeScreensConnectOpensTheScreenConnectingByItself() throws Exception {
        // With type 1 in the intent the activity connects during setup, without any click.
        Intent fromHome = new Intent(app, VpnActivity.class).putExtra("type", 1);
        activity = Robolectric.buildActivity(VpnActivity.class, fromHome).setup().get();
        runFor(1500);
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
        assertEquals("vpn.finish3003", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theVpnConsentIsAskedFirstAndTheConnectionFollowsIt() throws Exception {
        Intent consent = new Intent("android.net.vpn.SETUP_VPN");
        // A non-null prepare result makes the click ask for consent instead of connecting, so the
        // engine stays DISABLED until the result comes back.
        ShadowVpnService.setPrepareResult(consent);
        start();
        activity.mBinding.btConnect.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(consent, asked.intent);
        assertEquals(VpnStateService.State.DISABLED, service.getState());

        // Cleared before RESULT_OK is delivered, so any prepare check made after the consent
        // reports that consent is given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        runFor(1500);
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
    }

    @Test
    public void anUnreachableServerEndsInTheFailedStateWithoutRefetchingInALoop() throws Exception {
        server.stop();
        MockWebServer api = new MockWebServer();
        // Every request gets a 503, so each fetch fails. Fifty queued answers is headroom; the
        // request count asserted at the end shows how many were actually used.
        for (int i = 0; i < 50; i++) api.enqueue(new MockResponse().setResponseCode(503));
        api.start();
        Hosts.useServer("http://" + api.getHostName() + ":" + api.getPort());
        try {
            start();
            activity.mBinding.btConnect.performClick();
            runFor(1000);
            // A failure activates the progress view, returns the button to Connect, and leaves the
            // engine DISABLED.
            assertTrue(activity.mBinding.progress.isActivated());
            assertEquals("Connect", button());
            assertEquals(VpnStateService.State.DISABLED, service.getState());
            // the screen's load, then the one retry after the failure shows
            assertEquals(2, api.getRequestCount());
        } finally {
            api.shutdown();
        }
    }

    @Test
    public void disconnectRunsAfterTheAdAndShowsDisconnected() throws Exception {
        connectThroughTheScreen();
        // The 3004 list is replaced before start, so the screen built next reads this single
        // google position.
        AdPositions.positions3004 = Collections.singletonList(
                new Position(1, "google", "ad-3004", "", 1, 1, "3004", Integer.MAX_VALUE, Integer.MAX_VALUE));
        start();
        AdStatistics ads = AdPositions.statsByPositionId.get("3004");
        // googleShows is read before the click so the test can require exactly one more show, with
        // the disconnect completing after it.
        int shown = ads.googleShows;
        activity.mBinding.btConnect.performClick();
        runFor(1000);
        assertEquals(shown + 1, ads.googleShows);
        assertEquals(VpnStateService.State.DISABLED, service.getState());
        assertEquals("Connect", button());
    }

    @Test
    public void disconnectRunsAtOnceWhenThePositionMakesNoAd() throws Exception {
        connectThroughTheScreen();
        // Same setup with the FB network. The screen shows no ad for it and must disconnect
        // without waiting for one.
        AdPositions.positions3004 = Collections.singletonList(
                new Position(1, "FB", "ad-3004", "", 1, 1, "3004", Integer.MAX_VALUE, Integer.MAX_VALUE));
        start();
        activity.mBinding.btConnect.performClick();
        runFor(1000);
        assertEquals(VpnStateService.State.DISABLED, service.getState());
        assertEquals("Connect", button());
    }

    @Test
    public void choosingAnotherServerDisconnectsFirst() throws Exception {
        connectThroughTheScreen();
        start();
        // Saving another server while connected counts as a new choice. With no click, the screen
        // disconnects and relabels itself with the new country.
        VpnStore.saveVpn(app, new VpnInfoData(3, null, "United States", "New York", "127.0.0.3", -1));
        runFor(1000);
        assertEquals(VpnStateService.State.DISABLED, service.getState());
        assertEquals("United States >>", activity.mBinding.vpnList.getText().toString());
        assertEquals("Connect", button());
    }

    @Test
    public void theEngineEndsTheConnectionAtTheFreeTimeLimit() throws Exception {
        VipConfig.freeLimit.setValue(1);
        connectThroughTheScreen();
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
        // one minute from CONNECTED, which came about a second ago
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
        // CONNECTED came within the 1.5 s of runFor, so after the 55 s above at most about 56.5 s
        // have passed, which is still under a minute. Six more seconds bring the total to at least
        // 61 s, past the limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(VpnStateService.State.DISABLED, service.getState());
    }
}
