/*
 * Starts SplashActivity against a MockWebServer that answers the ad-config and control-config
 * paths, and checks the agreement dialog, the storage request, the counts and flags set by the
 * served config, and which screen the splash opens and when. The dispatcher reads adConfig,
 * control, status and hold at request time, so a test sets them before start. Replies come back in
 * real time on other threads, so awaitConfig sleeps until the requests arrive and then idles the
 * main looper, while splash delays are advanced in looper time with idleFor.
 */
package com.seldenix.applock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ScanState;
import app.ads.callback.AdRetryHolder;
import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.advert.AdSwitch;
import app.advert.stats.AdStatistics;
import app.net.Hosts;
import app.session.PrefsHelper;
import app.vpn.FeatureFlags;
import app.vpn.VipConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.hjq.permissions.XXPermissions;
import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.unlock.FingerprintUnlockActivity;
import com.seldenix.applock.ui.unlock.GestureUnlockActivity;
import com.seldenix.applock.ui.unlock.NumberUnlockActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher screen as Android starts it: privacy agreement, ad config from the config server, the
 * splash ad, and the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class SplashActivityTest {
    private static final String INTER = "test/inter";
    private static final String OPEN = "test/open";
    /**
     * Two units under position 3001, INTER first and OPEN second, each with a show limit of 3 and
     * a click limit of 2.
     */
    private static final String CONFIG = "{\"pos\":{\"3001\":{\"position\":["
            + "{\"ad_type\":3,\"adv\":\"google\",\"limit_click_count\":2,\"limit_show_count\":3,\"pos_id\":\"" + INTER + "\",\"ratio\":1,\"type_ratio\":1},"
            + "{\"ad_type\":1,\"adv\":\"google\",\"limit_click_count\":2,\"limit_show_count\":3,\"pos_id\":\"" + OPEN + "\",\"ratio\":1,\"type_ratio\":1}]}}}";

    private final MockWebServer server = new MockWebServer();
    /**
     * Counted down only in tearDown, so a held request waits until the test ends or for at most 20
     * seconds.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private String adConfig = CONFIG;
    private String control = "{\"vpn_alert_switch\":\"0\",\"Hide_VPN\":\"0\"}";
    private int status = 200;
    /**
     * volatile because the dispatcher reads it on the server's thread.
     */
    private volatile boolean hold;
    private String defaultConfig;
    private SharedPreferences prefs;
    private SplashActivity activity;
    /**
     * Running total of config requests expected so far; each start adds two, so awaitConfig after
     * a second start waits for four.
     */
    private int requests;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (hold) release.await(20, TimeUnit.SECONDS);
                String path = request.getPath();
                // Any other path gets an empty body with the same status.
                String body = path.startsWith("/app/api/v1/config/ad") ? adConfig
                        : path.startsWith("/app/api/v1/config/control") ? control : "";
                return new MockResponse().setResponseCode(status).setBody(body);
            }
        });
        server.start();
        // The trailing slash is removed so the app's paths, which begin with "/", join without a
        // double slash.
        Hosts.useServer(server.url("").toString().replaceAll("/$", ""));
        // Saved so tearDown can put the built-in config back after a test replaces it.
        defaultConfig = AdConfigJson.configJson;
        prefs = PrefsHelper.Holder.PrefsStore.getPrefs();
        // Agreed by default so most tests skip the privacy dialog; the first two tests clear the
        // flag again.
        prefs.edit().putBoolean("isAgree", true).commit();
        AdSwitch.disabled = false;
        VipConfig.vipFlag = false;
        FeatureFlags.isTest = false;
        AdRetryHolder.appOpenAd = null;
        AdRetryHolder.interstitialAd = null;
        ScanState.selfUnlocked = false;
    }

    @After
    public void tearDown() throws Exception {
        // Releases a request still held by the ten-second test so that shutdown does not wait on
        // it.
        release.countDown();
        server.shutdown();
        // Gives late replies time to reach the main looper; the idle then runs them before the
        // statics are reset.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        AdConfigJson.configJson = defaultConfig;
        MobileAds.failLoadsWith = null;
        MobileAds.failShowsWith = null;
        VipConfig.vipFlag = false;
        FeatureFlags.isTest = false;
        AdSwitch.disabled = false;
    }

    private void start() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Waits (in real time) for this start's two config requests, then runs what the main looper has due now. */
    private void awaitConfig() throws InterruptedException {
        requests += 2;
        // Polls every 20 ms for at most 250 rounds, about five seconds, and then waits another 100
        // ms for the replies to be posted before idling.
        for (int i = 0; i < 250 && server.getRequestCount() < requests; i++) Thread.sleep(20);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing is queued; each call removes the intent it returns.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String today() {
        // Uses the same yyyy-MM-dd form as the stored "launch" date the tests compare against.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static int shows(String adId) {
        AdStatistics stats = AdPositions.statsByPositionId.get("3001");
        return stats.adsById.get(adId).googleShowCount;
    }

    @Test
    public void firstStartAgreesAsksForStorageThenLoadsTheConfig() throws Exception {
        prefs.edit().putBoolean("isAgree", false).commit();
        start();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // No request is sent while the agreement is still pending.
        assertEquals(0, server.getRequestCount());

        pop.findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("isAgree", false));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Fragment ask = activity.getSupportFragmentManager().findFragmentByTag(XXPermissions.PermissionFragment.class.getName());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Answers the permission fragment directly, granting both storage permissions, which lets
        // the splash go on to the config.
        ask.onRequestPermissionsResult(1025, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        awaitConfig();
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void deniedStorageStillGoesOnToTheConfig() throws Exception {
        prefs.edit().putBoolean("isAgree", false).commit();
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment ask = activity.getSupportFragmentManager().findFragmentByTag(XXPermissions.PermissionFragment.class.getName());
        ask.onRequestPermissionsResult(1025, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        awaitConfig();
        assertEquals(2, server.getRequestCount());
        assertEquals(MainActivity.class.getName(), opened());
    }

    /** Jobs 3 and 4 on a new day: the served positions and control config, the interstitial, home on its close. */
    @Test
    public void theServedConfigShowsTheInterstitialOnANewDayAndItsCloseGoesHome() throws Exception {
        // The assertions below expect condition_not_first "5" to end up in VipConfig.adLimit and
        // the switches set to "1" to turn vipFlag and FeatureFlags.isTest on.
        control = "{\"vpn_alert_switch\":\"1\",\"condition_first\":\"2\",\"condition_not_first\":\"5\",\"Hide_VPN\":\"1\"}";
        start();
        awaitConfig();

        assertEquals(INTER, AdPositions.positions3001.get(0).getPos_id());
        assertTrue(VipConfig.vipFlag);
        assertEquals(Integer.valueOf(1), VipConfig.freeUsed.getValue());
        assertEquals(5, VipConfig.adLimit);
        assertTrue(FeatureFlags.isTest);
        // With no matching "launch" date, the interstitial is shown once and the app-open ad not
        // at all, and today's launch date is stored with openAd false.
        assertEquals(1, shows(INTER));
        assertEquals(0, shows(OPEN));
        assertEquals(today(), prefs.getString("launch", ""));
        assertFalse(prefs.getBoolean("openAd", true));
        assertEquals(MainActivity.class.getName(), opened());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSameDayShowsOneAppOpenAdThenTheInterstitialAgain() throws Exception {
        // Today's launch date with openAd false makes this start show the app-open ad and set
        // openAd true, so the second start shows the interstitial and OPEN stays at one show.
        prefs.edit().putString("launch", today()).putBoolean("openAd", false).commit();
        start();
        awaitConfig();
        assertEquals(1, shows(OPEN));
        assertTrue(prefs.getBoolean("openAd", false));
        assertEquals(MainActivity.class.getName(), opened());

        start();
        awaitConfig();
        assertEquals(1, shows(OPEN));
        assertEquals(1, shows(INTER));
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void aFailedLoadIsRetriedOnceThenGoesHome() throws Exception {
        MobileAds.failLoadsWith = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        start();
        awaitConfig();
        // Every load fails, so a count of 2 means the first load plus one retry, and no
        // interstitial is kept.
        assertEquals(2, AdPositions.statsByPositionId.get("3001").googleCount);
        assertNull(AdRetryHolder.interstitialAd);
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void aFailedShowAfterTheAdStartedStillGoesHome() throws Exception {
        MobileAds.failShowsWith = new AdError(0, "show error", "com.google.android.gms.ads");
        start();
        awaitConfig();
        // The show fails after it was counted, so INTER still has one show; the second start runs
        // the same failure for the app-open ad, which still sets openAd.
        assertEquals(1, shows(INTER));
        assertEquals(MainActivity.class.getName(), opened());

        prefs.edit().putString("launch", today()).putBoolean("openAd", false).commit();
        start();
        awaitConfig();
        assertTrue(prefs.getBoolean("openAd", false));
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void anEmptyConfigGoesHomeAfterThreeSecondsAndAVipAfterOneWithoutAnAd() throws Exception {
        adConfig = "{\"pos\":{}}";
        start();
        awaitConfig();
        // With no positions the splash waits 3000 ms of looper time: after 2999 ms nothing has
        // opened, and the next millisecond opens MainActivity.
        idleFor(2999);
        assertNull(opened());
        idleFor(1);
        assertEquals(MainActivity.class.getName(), opened());

        adConfig = CONFIG;
        // With isVip the wait is 1000 ms, ads are switched off and no load is counted.
        prefs.edit().putBoolean("isVip", true).commit();
        start();
        awaitConfig();
        idleFor(999);
        assertNull(opened());
        idleFor(1);
        assertEquals(MainActivity.class.getName(), opened());
        assertTrue(AdSwitch.disabled);
        assertEquals(0, AdPositions.statsByPositionId.get("3001").googleCount);
    }

    @Test
    public void withTheServerDownTheBuiltInConfigIsUsed() throws Exception {
        // Both config requests get a 500, so the positions come from the built-in AdConfigJson,
        // and one show is counted for 3001.
        status = 500;
        start();
        awaitConfig();
        assertEquals("ca-app-pub-0000000000000000/0000000001", AdPositions.positions3001.get(0).getPos_id());
        assertEquals(1, AdPositions.statsByPositionId.get("3001").googleShows);
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void withTheLockOnTheUnlockScreenOfTheSetPasswordOpens() throws Exception {
        // isVip keeps ads out, so the screen opened after 1000 ms depends on the stored password:
        // a gesture key opens the gesture screen, then a number password opens the number screen,
        // and with neither the fingerprint screen opens.
        prefs.edit().putBoolean("isVip", true).putBoolean("lockState", true).putString("gesturelock_key", "0124").commit();
        start();
        awaitConfig();
        idleFor(1000);
        assertEquals(GestureUnlockActivity.class.getName(), opened());
        assertEquals(activity.getPackageName(), prefs.getString("currentPkName", ""));
        assertEquals("self", prefs.getString("currentFrom", ""));

        prefs.edit().putString("gesturelock_key", "").putString("number_pwd", "123456").commit();
        start();
        awaitConfig();
        idleFor(1000);
        assertEquals(NumberUnlockActivity.class.getName(), opened());

        prefs.edit().putString("number_pwd", "").commit();
        start();
        awaitConfig();
        idleFor(1000);
        assertEquals(FingerprintUnlockActivity.class.getName(), opened());
    }

    @Test
    public void withNoAnswerInTenSecondsTheSplashGoesHome() throws Exception {
        // The dispatcher holds every request, so no config arrives; 9000 ms of looper time opens
        // nothing, and reaching 10000 ms opens MainActivity.
        hold = true;
        start();
        idleFor(9000);
        assertNull(opened());
        idleFor(1000);
        assertEquals(MainActivity.class.getName(), opened());
    }
}
