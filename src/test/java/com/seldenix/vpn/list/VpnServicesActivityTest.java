package com.seldenix.vpn.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeFragmentBinding;
import app.net.server.StandInServer;
import app.session.PrefsHelper;
import app.vpn.VpnStore;
import app.vpn.list.ui.VpnListFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Choosing a server: the free tab lists the stand-in server's servers after the smart row; a tap saves the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnServicesActivityTest {
    private StandInServer server;

    @Before
    public void start() {
        PrefsHelper.INSTANCE.context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theFreeListLoadsAndATapSavesTheServer() throws Exception {
        VpnServicesActivity activity = Robolectric.buildActivity(VpnServicesActivity.class).setup().visible().get();
        VpnListFragment free = null;
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 5); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!activity.getSupportFragmentManager().getFragments().isEmpty()) {
                free = (VpnListFragment) activity.getSupportFragmentManager().getFragments().get(0);
                list = ((FreeFragmentBinding) free.binding).recyclerView;
            }
        }
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Germany", free.vpnItems.get(1).country);

        free.adapter.getOnItemClickListener().onItemClick(free.adapter, new View(activity), 2);
        assertEquals(2, VpnStore.currentVpnId);
        assertEquals(2, activity.getSharedPreferences("vpn", 0).getInt("vpn_id", 0));
        assertEquals("Netherlands", PrefsHelper.INSTANCE.getPrefs().getString("serverName", ""));
        assertTrue(activity.isFinishing());
    }
}
