/*
 * Opens VpnServicesActivity over a StandInServer and waits, through rows, until the wanted tab's
 * fragment shows an exact number of rows in its RecyclerView. The free tab is a VpnListFragment
 * and the VIP tab a VipListFragment; rows reads either one's binding through a VpnListFragment
 * cast. The tests then tap rows through the adapter's click listener and check
 * VpnStore.currentVpnId, the vpn prefs file and serverName. Others post a new list through the
 * view model or start a pull-to-refresh through the layout's listener.
 */
package com.seldenix.vpn.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FreeFragmentBinding;
import app.drawables.ViewIds;
import app.net.server.StandInServer;
import app.session.PrefsHelper;
import app.vpn.VpnStore;
import app.vpn.list.VpnInfoData;
import app.vpn.list.ui.VpnListFragment;
import app.vpn.main.list.ui.VipListFragment;

import com.seldenix.applock.TestMyApp;
import com.seldenix.vpn.bean.VpnInfoListBean;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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

/** Choosing a server: free and VIP tabs list the stand-in server's servers after the smart row; a tap saves the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class VpnServicesActivityTest {
    private StandInServer server;
    private VpnServicesActivity activity;

    @Before
    public void start() {
        server = StandInServer.start();
        VpnStore.listeners.clear();
        VpnStore.currentVpnId = 0;
        // visible() is added so the rows get laid out. The refresh test relies on this, because
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        activity = Robolectric.buildActivity(VpnServicesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VpnServicesActivity.class)).setup().visible().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void run() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The tab's fragment once its list shows this many rows. */
    private <T extends Fragment> T rows(Class<T> tab, int count) throws InterruptedException {
        // Up to 100 steps of about 50 ms each. Every step rescans all fragments, since the tab's
        // fragment and its view may only appear after several passes.
        for (int i = 0; i < 100; i++) {
            run();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not created yet has a null binding and is skipped. The
                // count must match exactly, so a list still filling up does not count.
                RecyclerView.Adapter<?> shown = tab.isInstance(f) && ((VpnListFragment) f).binding != null
                        ? ((FreeFragmentBinding) ((VpnListFragment) f).binding).recyclerView.getAdapter() : null;
                if (shown != null && shown.getItemCount() == count) return tab.cast(f);
            }
        }
        // Reached after about 5 s without the row count. The message names the count and the tab.
        throw new AssertionError("no " + count + " rows in " + tab.getSimpleName());
    }

    @Test
    public void theFreeListLoadsAndATapSavesTheServer() throws Exception {
        VpnListFragment free = rows(VpnListFragment.class, 5);
        // Row 0 is the smart row, followed by the servers in order. Germany is at 1 and
        // Netherlands at 2, so the tap on 2 below chooses Netherlands, id 2.
        assertEquals("Smart connection", free.vpnItems.get(0).country);
        assertEquals("Germany", free.vpnItems.get(1).country);

        free.adapter.getOnItemClickListener().onItemClick(free.adapter, new View(activity), 2);
        assertEquals(2, VpnStore.currentVpnId);
        assertEquals(2, activity.getSharedPreferences("vpn", 0).getInt("vpn_id", 0));
        assertEquals("Netherlands", PrefsHelper.INSTANCE.getPrefs().getString("serverName", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aListThatComesAgainIsTheOneATapChoosesFrom() throws Exception {
        VpnListFragment free = rows(VpnListFragment.class, 5);
        // A reversed copy is posted back through the view model's vpnList LiveData. The tap at
        // position 1 must choose again.get(0), since the smart row still holds 0. That shows the
        // adapter rebuilt its rows from the newest list.
        List<VpnInfoListBean> again = new ArrayList<>(free.viewModel.vpnList.getValue());
        Collections.reverse(again);
        free.viewModel.vpnList.setValue(again);

        free.adapter.getOnItemClickListener().onItemClick(free.adapter, new View(activity), 1);
        assertEquals(again.get(0).getId(), VpnStore.currentVpnId);
        assertEquals(again.get(0).getCountry(), PrefsHelper.INSTANCE.getPrefs().getString("serverName", ""));
    }

    @Test
    public void theVipTabListsTheVipServersAndATapSavesOne() throws Exception {
        // Switches to the VIP tab without animation, so its fragment appears without waiting for a
        // scroll to finish.
        activity.mBinding.pager.setCurrentItem(1, false);
        // Three rows: the smart row and two VIP servers. The tap at 1 must save United Kingdom
        // with id 11.
        VipListFragment vip = rows(VipListFragment.class, 3);
        assertEquals("United Kingdom", vip.vpnItems.get(1).country);

        vip.adapter.getOnItemClickListener().onItemClick(vip.adapter, new View(activity), 1);
        assertEquals(11, activity.getSharedPreferences("vpn", 0).getInt("vpn_id", 0));
        assertEquals("United Kingdom", PrefsHelper.INSTANCE.getPrefs().getString("serverName", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshPingsTheRowsShownAgain() throws Exception {
        VpnListFragment free = rows(VpnListFragment.class, 5);
        FreeFragmentBinding binding = (FreeFragmentBinding) free.binding;
        // The first load may still be refreshing. Waiting for it to finish keeps that pass from
        // overwriting the 9999 delays set next.
        for (int i = 0; i < 100 && binding.swipeRefresh.isRefreshing(); i++) run();
        for (Object row : free.adapter.getData()) ((VpnInfoData) row).delay = 9999;
        free.adapter.notifyDataSetChanged();

        // onRefresh is reached through SwipeRefreshLayout's private mListener field and called
        // directly, with no gesture. This depends on that field's name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeRefresh)).onRefresh();
        // isRefreshing is true straight after onRefresh, so the screen turns the spinner on
        // itself. The wait then allows up to 200 steps, about 10 s.
        assertTrue(binding.swipeRefresh.isRefreshing());
        for (int i = 0; i < 200 && binding.swipeRefresh.isRefreshing(); i++) run();
        assertFalse(binding.swipeRefresh.isRefreshing());
        // each server row holds and shows what its new ping measured (blank where ping has no answer)
        for (int position = 1; position < 5; position++) {
            assertNotEquals(9999, ((VpnInfoData) free.adapter.getData().get(position)).delay);
            RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(position);
            // 9999ms is the text an old delay would show, so the rendered row must change as well
            // as the data.
            assertNotEquals("9999ms", ((TextView) row.itemView.findViewById(ViewIds.delay)).getText().toString());
        }
    }
}
