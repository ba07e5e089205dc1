/*
 * Tests drive one interstitial through load, show and close under Robolectric, where callbacks
 * only run when the main looper is idled. setUp parses the JSON config and selects a position from
 * group 3002. It then builds the provider through the factory for that position's network and
 * registers it in AdRetryHolder with a zero retry count. MobileAds.failLoadsWith makes loads fail
 * when set, and tearDown clears it. Requests and shows are counted per group in
 * AdPositions.statsByPositionId, and one test reads them back from the preferences after a flush.
 */
package app.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.ads.base.InterstitialProvider;
import app.ads.callback.AdRetryHolder;
import app.ads.callback.DismissCallback;
import app.ads.callback.InterstitialRetryCallback;
import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.advert.stats.AdStatistics;
import app.advert.stats.PositionCount;
import app.session.PrefsHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennolix.advert.bean.AdPositionResult;
import com.zennolix.advert.bean.Position;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdmobInterstitialTest {
    private Activity activity;
    private Position position;
    private InterstitialProvider interstitial;
    /**
     * Keeps the order in which callbacks fire; the assertions compare whole sequences, so an extra
     * or reordered event fails them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flush in the last test writes through this store, so its context must be set before
        // any stats are saved.
        PrefsHelper.Holder.PrefsStore.context = RuntimeEnvironment.getApplication();
        // A new map for each test keeps counts from earlier tests out. Only "3002" gets an entry,
        // and it is a PositionCount, the type the flush test reads back.
        AdPositions.statsByPositionId = new HashMap<>();
        AdPositions.statsByPositionId.put("3002", new PositionCount());
        // selectAd below reads positions3002, which is filled from the config here, so this call
        // must come first.
        AdPositions.loadPositions(new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class).getPos());
        position = AdPositions.selectAd(AdPositions.positions3002);
        // createAdFactories gives a map from network name to factory; get(position.getAdv()) picks
        // the one for the chosen network, and invoke builds the provider from the activity, the
        // unit id and the group id.
        interstitial = AdPositions.createAdFactories(position.getPositionId()).get(position.getAdv()).invoke(activity, position.getPos_id(), position.getPositionId());
        AdRetryHolder.retryCount = 0;
        // The retry path finds the ad to reload through this holder, and the one-retry test
        // expects the count to start at zero.
        AdRetryHolder.interstitialAd = interstitial;
    }

    @After
    public void tearDown() {
        MobileAds.failLoadsWith = null;
    }

    /** As the splash does: the load callback shows the ad at once and only then sets the close callback. */
    private void loadAndShowOnLoad() {
        // The close callback is only installed inside the load callback, after show(). So "closed"
        // can be recorded only after "loaded", which the first test asserts.
        interstitial.listener = new InterstitialRetryCallback(() -> {
            events.add("loaded");
            interstitial.show(activity);
            interstitial.listener = new DismissCallback(() -> events.add("closed"));
        });
        interstitial.load();
        // Load results are posted to the main looper; idling runs them, including the show and the
        // close triggered in the callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedInterstitialShowsOnceAndTellsItsCloseAfterShow() {
        loadAndShowOnLoad();
        // A shown ad no longer counts as loaded, so it must be loaded again before the next show,
        // as the following lines check.
        assertFalse(interstitial.isLoaded());
        assertEquals(List.of("loaded", "closed"), events);
        interstitial.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void aFailedLoadIsRetriedOnceThenTheFlowGoesOn() {
        // Every load fails while this is set; tearDown resets it so later tests load normally.
        MobileAds.failLoadsWith = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        loadAndShowOnLoad();
        assertFalse(interstitial.isLoaded());
        // Two requests are counted, the first load and one retry. The callback action still runs
        // once afterwards, so the flow that waits on it goes on, but "closed" never comes because
        // nothing was shown.
        assertEquals(2, AdPositions.statsByPositionId.get("3002").googleCount);
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void requestsAndShowsAreCountedAndFlushedToThePreferences() {
        loadAndShowOnLoad();
        // flush(true) stores the counts in the "statisticalData" preference as JSON keyed by group
        // id, which the next lines parse.
        AdPositions.statsByPositionId.get("3002").flush(true);

        String saved = PrefsHelper.Holder.PrefsStore.getPrefs().getString("statisticalData", "");
        // The TypeToken keeps the generic map type, so Gson builds PositionCount values instead of
        // plain maps.
        Map<String, PositionCount> restored = new Gson().fromJson(saved, new TypeToken<Map<String, PositionCount>>() {}.getType());
        AdStatistics stats = restored.get("3002");
        assertEquals(1, stats.googleCount);
        assertEquals(1, stats.googleShows);
        // Per-unit show counts live in adsById under the unit's pos_id; one show was made, so the
        // count is 1.
        assertEquals(1, stats.adsById.get(position.getPos_id()).googleShowCount);
    }
}
