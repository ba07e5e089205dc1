/*
 * Each test starts a server with StandInServer.start() and stops it afterwards. DownloadMeter and
 * PingMeter measure against it and must give a positive value while it answers. When nothing
 * answers they must give zero.
 */
package app.netspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldenix.applock.TestMyApp;

import app.net.Hosts;
import app.net.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The three speed-test meters against the stand-in server on loopback (download and ping). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SpeedMeasurementTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadAndPingAreMeasured() {
        // Both meters must report a positive value while the server is running.
        assertTrue(new DownloadMeter().measure(800) > 0);
        assertTrue(new PingMeter().measure(800) > 0);
    }

    @Test
    public void anUnreachableServerMeasuresZero() {
        // The server is stopped and the hosts are pointed at loopback port 9, where nothing
        // answers; stop() runs again in @After.
        server.stop();
        Hosts.useServer("http://127.0.0.1:9");
        assertEquals(0, new DownloadMeter().measure(500));
        assertEquals(0, new PingMeter().measure(500));
    }
}
