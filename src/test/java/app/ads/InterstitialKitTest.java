/*
 * Runs under Robolectric with TestMyApp. setUp enables ads and loads the positions from
 * AdConfigJson, so every test starts from the same configuration. Tests set
 * MobileAds.failShowsWith to make a show fail, and tearDown clears it. Each test counts how often
 * the next step ran and reads show counts from AdPositions.statsByPositionId.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ScanState;
import app.ads.base.InterstitialProvider;
import app.ads.callback.RunnableActivityAdCallback;
import app.ads.callback.TertiaryAdHolder;
import app.ads.callback.ToastThenRunAdCallback;
import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.advert.stats.AdStatistics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.finish.FinishActivity;
import com.zennolix.advert.bean.AdPositionResult;
import com.zennolix.advert.bean.Position;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The interstitial of the feature screens: loaded as a screen starts, shown at its end, its next step after the close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class InterstitialKitTest {
    /**
     * A one-element array so lambdas can increment it. JUnit creates a new instance for each test,
     * so every test starts at 0.
     */
    private final int[] runs = {0};

    @Before
    public void setUp() {
        AdSwitch.disabled = false;
        // Loaded before each test so lists such as positions3002 and positions3004 are filled.
        AdPositions.loadPositions(new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class).getPos());
    }

    @After
    public void tearDown() {
        // Cleared so a forced failure does not carry over into the next test.
        MobileAds.failShowsWith = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where the posted ad callbacks are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An interstitial of group 3004 made as the VPN screen makes its disconnect ad. */
    private static InterstitialProvider vpnAd() {
        // Picks a position of group 3004, then builds the provider with the factory registered for
        // that position's adv, passing its ids.
        Position position = AdPositions.selectAd(AdPositions.positions3004);
        return AdPositions.createAdFactories(position.getPositionId()).get(position.getAdv())
                .invoke(RuntimeEnvironment.getApplication(), position.getPos_id(), position.getPositionId());
    }

    @Test
    public void theCleanerShowsItsAdAtTheEndAndOpensTheResultOnceAfterTheClose() {
        // An empty junk list and a size of 0.0 give the clean screen nothing to scan. The four
        // seconds of looper time then let its work and the ad run through to the close.
        ScanState.junkBeans = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanActivity.class)
                .putExtra("from", "").putExtra("size", 0.0);
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        AdStatistics stats = AdPositions.statsByPositionId.get("3002");
        assertEquals(1, stats.googleShows);
        // Both the group count and the count of the first 3002 position are 1, so there was
        // exactly one show, from that position.
        assertEquals(1, stats.adsById.get(AdPositions.positions3002.get(0).getPos_id()).googleShowCount);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("clean", next.getStringExtra("finishType"));
        // No second started activity: the result screen opens only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVpnDisconnectAdRunsItsStepOnceAfterTheClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TertiaryAdHolder.interstitial = vpnAd();
        TertiaryAdHolder.interstitial.setListener(new RunnableActivityAdCallback(() -> runs[0]++, activity));
        // Only load is called. After idling, the step has run once and group 3004 counts one show,
        // so with this listener the load continues to a show and its close.
        TertiaryAdHolder.interstitial.load();
        idle();
        assertEquals(1, runs[0]);
        assertEquals(1, AdPositions.statsByPositionId.get("3004").googleShows);
    }

    @Test
    public void aFailedShowRunsTheNextStepToo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialProvider ad = vpnAd();
        ad.load();
        idle();
        MobileAds.failShowsWith = new AdError(1, "Ad already shown.", "com.google.android.gms.ads");
        // The show fails with the given error. The listener is replaced before idling, so the
        // posted failure reaches the ToastThenRunAdCallback, which runs the step even though
        // nothing was shown.
        ad.show(activity);
        ad.listener = new ToastThenRunAdCallback(() -> runs[0]++);
        idle();
        assertEquals(1, runs[0]);
    }
}
