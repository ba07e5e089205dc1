/*
 * The only test posts through NetClient.getInstance() to a MockWebServer that answers with HTML.
 * It then polls up to 100 times, 50 ms apart, idling the main looper each round, until onFailure
 * has stored an exception. That exception must be a JSONException, since the body cannot be parsed
 * as JSON.
 */
package app.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldenix.applock.TestMyApp;

import java.util.Collections;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A JSON post through the shared client: every reply ends in one of the two callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class NetClientTest {
    @Test
    public void aReplyThatIsNotJsonEndsInFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // One reply is queued for the one request, before the server starts.
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        server.start();
        // An array lets the anonymous callback store the exception it receives.
        Exception[] failed = new Exception[1];
        try {
            NetClient.getInstance().post(server.url("/").toString(), new NetClient.ResponseCallback<String>() {
                @Override
                public void onFailure(Request request, Exception e) {
                    failed[0] = e;
                }

                @Override
                public void onSuccess(String data) {
                }
            }, Collections.emptyMap());
            for (int i = 0; i < 100 && failed[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // instanceof is false for null, so a reply that never ends in onFailure also fails
            // here.
            assertTrue(failed[0] instanceof JSONException);
        } finally {
            // The server is shut down even when the assertion fails.
            server.shutdown();
        }
    }
}
