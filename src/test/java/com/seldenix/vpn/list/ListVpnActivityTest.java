/*
 * Opens ListVpnActivity over a StandInServer and, during setup, waits until the adapter holds five
 * rows and the title bar's right icon is enabled again. The tests treat that enabled icon as the
 * end of pinging. run sleeps 50 ms, advances the main looper 50 ms, then reads the adapter again,
 * since the RecyclerView may only get it after loading. The tests then tap a row and check what
 * was saved, or overwrite the delays and press the refresh icon.
 */
package com.seldenix.vpn.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.net.server.StandInServer;
import app.session.PrefsHelper;
import app.vpn.VpnStore;
import app.vpn.list.VpnAdapter;
import app.vpn.list.VpnInfoData;

import com.seldenix.applock.TestMyApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The one-screen server list: the stand-in server's servers after the smart row, pinged; a tap saves the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class ListVpnActivityTest {
    private StandInServer server;
    private ListVpnActivity activity;
    private VpnAdapter adapter;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        VpnStore.listeners.clear();
        // currentVpnId is static and a tap in another test changes it, so each test starts from 0.
        VpnStore.currentVpnId = 0;
        activity = Robolectric.buildActivity(ListVpnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListVpnActivity.class)).setup().get();
        // Each wait gives up after 100 steps, about 5 s of real time, and the assertions then fail
        // on whatever state is left. The five rows are the smart row plus four servers.
        for (int i = 0; i < 100 && (adapter == null || adapter.getItemCount() < 5); i++) run();
        for (int i = 0; i < 100 && !refreshEnabled(); i++) run();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void run() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        adapter = (VpnAdapter) activity.mBinding.recyclerView.getAdapter();
    }

    private boolean refreshEnabled() {
        return activity.mBinding.titleView.getIvRight().isEnabled();
    }

    @Test
    public void theListLoadsAndATapSavesTheServer() {
        assertEquals(5, adapter.getItemCount());
        assertEquals("Smart connection", ((VpnInfoData) adapter.getData().get(0)).country);
        assertEquals("Japan", ((VpnInfoData) adapter.getData().get(4)).country);

        // Position 3 is the third server after the smart row. The tap must store id 3 in the vpn
        // prefs file and United States under serverName, then close the screen.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 3);
        assertEquals(3, activity.getSharedPreferences("vpn", 0).getInt("vpn_id", 0));
        assertEquals("United States", PrefsHelper.INSTANCE.getPrefs().getString("serverName", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRefreshButtonPingsTheRowsShownAgain() throws Exception {
        // 9999 marks the old delays. After the refresh, rows 1 to 4 must each hold a new value.
        // Row 0, the smart row, is not checked.
        for (Object row : adapter.getData()) ((VpnInfoData) row).delay = 9999;
        ImageView refresh = activity.mBinding.titleView.getIvRight();
        refresh.performClick();
        for (int i = 0; i < 200 && !refreshEnabled(); i++) run();
        assertTrue(refreshEnabled());
        for (int position = 1; position < 5; position++) {
            assertNotEquals(9999, ((VpnInfoData) adapter.getData().get(position)).delay);
        }
    }
}
