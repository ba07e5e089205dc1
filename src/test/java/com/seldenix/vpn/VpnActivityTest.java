package com.seldenix.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.net.Hosts;
import app.net.server.StandInServer;
import app.session.PrefsHelper;

import com.freetech.vpn.logic.VpnStateService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/** The VPN screen: connect through the engine to CONNECTED and the finish screen; a failed server load shows failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnActivityTest {
    private StandInServer server;
    private VpnStateService service;
    private VpnActivity activity;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.INSTANCE.context = app;
        server = StandInServer.start();
        ShadowVpnService.setPrepareResult(null);
        service = Robolectric.setupService(VpnStateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnStateService.class), service.onBind(new Intent()));
    }

    private void start() {
        activity = Robolectric.buildActivity(VpnActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        server.stop();
    }

    private void runFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void connectReachesConnectedAndOpensTheFinishScreen() throws Exception {
        start();
        activity.mBinding.btConnect.performClick();
        assertEquals("Cancel", activity.mBinding.btConnect.getText().toString());
        runFor(1500);
        assertEquals(VpnStateService.State.CONNECTED, service.getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("vpn.finish3003", next.getAction());
        assertEquals("vpn", next.getStringExtra("finishType"));
        assertTrue(PrefsHelper.INSTANCE.getPrefs().getLong("vpn_time", 0) > 0);
    }

    @Test
    public void anUnreachableServerShowsTheFailedState() throws Exception {
        server.stop();
        Hosts.useServer("http://127.0.0.1:9");
        start();
        activity.mBinding.btConnect.performClick();
        runFor(500);
        assertTrue(activity.mBinding.progress.isActivated());
        assertEquals("Connect", activity.mBinding.btConnect.getText().toString());
        assertEquals(VpnStateService.State.DISABLED, service.getState());
    }
}
