/*
 * Loads the VPN server lists and one server's credentials through VpnListViewModel and
 * VpnViewModel from a StandInServer started once for the class. Each test reads a LiveData through
 * await, which lets real time pass for the network threads and idles the main looper so posted
 * values land.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.seldenix.applock.TestMyApp;

import androidx.lifecycle.LiveData;

import app.drawables.VpnViewModel;
import app.net.Hosts;
import app.net.server.StandInServer;
import app.vpn.list.VpnListViewModel;

import com.seldenix.vpn.bean.VpnInfoBean;
import com.seldenix.vpn.bean.VpnInfoListBean;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Server lists and one server's credentials from the stand-in server, through the app's view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class VpnServerListTest {
    /**
     * Static so that one server serves every test of the class; stopServer stops it after the
     * last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s; returns null if no value arrives in that time.
     */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return live.getValue();
    }

    @Test
    public void bothListsLoadWithTheirKeyedFields() throws Exception {
        VpnListViewModel model = new VpnListViewModel();
        List<VpnInfoListBean> free = await(model.vpnList);
        assertEquals(4, free.size());
        VpnInfoListBean first = free.get(0);
        assertEquals(1, first.getId());
        assertEquals("Germany", first.getCountry());
        assertEquals("Frankfurt", first.getCity());
        assertEquals("127.0.0.1", first.getIpAddr());
        assertEquals(2, await(model.recommendedList).size());
    }

    @Test
    public void smartConnectionGetsTheFastestServersCredentials() throws Exception {
        VpnViewModel model = new VpnViewModel();
        // Server 0 stands for the smart connection, which must resolve to server 1 and its
        // credentials.
        model.loadVpnInfo(0);
        VpnInfoBean info = await(model.vpnInfo);
        assertEquals(1, info.getId());
        assertEquals("user-de", info.getName());
        assertEquals("secret-de", info.getPassword());
        // toVpnInfo must carry the bean's address into the ip field.
        assertEquals("127.0.0.1", info.toVpnInfo().ip);
    }

    @Test
    public void unknownServerPublishesTheFailure() throws Exception {
        VpnViewModel model = new VpnViewModel();
        // An id the server does not know must publish an exception and leave vpnInfo unset.
        model.loadVpnInfo(99);
        assertNotNull(await(model.exceptionLiveData));
        assertNull(model.vpnInfo.getValue());
    }
}
