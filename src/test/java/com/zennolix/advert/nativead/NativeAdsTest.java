/*
 * Builds MainActivity, a plain Activity and FinishActivity under Robolectric and checks where
 * Google native ads appear. It also checks how show and click counts change in
 * AdPositions.statsByPositionId, and what the screens do after a failed load or a close. setUp
 * clears the VIP flag and loads positions from AdConfigJson.configJson, so every test starts from
 * the same position lists. tearDown clears MobileAds.failLoadsWith, which one test sets to make
 * loads fail. homeNativeView finds the HomeFragment among MainActivity's fragments and returns its
 * header's NativeView.
 */
package com.zennolix.advert.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.advert.AdConfigJson;
import app.advert.AdPositions;
import app.advert.nativead.NativeAdManager;
import app.advert.stats.AdStatistics;
import app.home.fragment.HomeFragment;
import app.vpn.VipConfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.finish.FinishActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.zennolix.advert.bean.AdPositionResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Native ads where the screens show them: the home header (NativeView) and the result page (NativeView2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class NativeAdsTest {
    @Before
    public void setUp() {
        // vipFlag is static. Clearing it keeps a VIP state left by another test out of these
        // checks.
        VipConfig.vipFlag = false;
        // Gson parses configJson, and loading its positions fills lists such as positions300305
        // and positions300308, which the tests read.
        AdPositions.loadPositions(new Gson().fromJson(AdConfigJson.configJson, AdPositionResult.class).getPos());
    }

    @After
    public void tearDown() {
        MobileAds.failLoadsWith = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NativeView homeNativeView(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return ((HomeFragment) fragment).homeHeadLayoutBinding.nativeAdView;
        }
        // Fails the test if MainActivity has no HomeFragment once setup is done.
        throw new AssertionError("no home fragment");
    }

    @Test
    public void theHomeHeaderShowsTheAdAndHidesItOverTheClickLimit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NativeView view = homeNativeView(activity);
        TemplateViewGray template = view.findViewById(R.id.templateSmall2);
        assertNotNull(template);
        assertEquals(View.VISIBLE, view.getVisibility());
        AdStatistics stats = AdPositions.statsByPositionId.get("300305");
        String unit = AdPositions.positions300305.get(0).getPos_id();
        // After setup, one show is counted both for the position and for the unit id of its first
        // ad.
        assertEquals(1, stats.googleShows);
        assertEquals(1, stats.adsById.get(unit).googleShowCount);

        // The first click is counted and the ad stays visible. The second brings the unit's
        // clickCount to 2 and hides the view, so under this config two clicks hide it.
        template.getCallToActionView().performClick();
        assertEquals(1, stats.googleClicks);
        assertEquals(View.VISIBLE, view.getVisibility());
        template.getCallToActionView().performClick();
        assertEquals(2, stats.adsById.get(unit).clickCount);
        assertEquals(View.GONE, view.getVisibility());

        // An ad with only an advertiser shows the advertiser in the secondary text. The next ad,
        // with only a store, replaces it with the store.
        template.setNativeAd1(new NativeAd() {
            @Override
            public String getAdvertiser() {
                return "Acme";
            }
        });
        assertEquals("Acme", template.getSecondaryView().getText().toString());
        template.setNativeAd1(new NativeAd() {
            @Override
            public String getStore() {
                return "Google Play";
            }
        });
        assertEquals("Google Play", template.getSecondaryView().getText().toString());
    }

    @Test
    public void aFailedLoadIsLoadedAgainWhenTheScreenResumes() {
        // While failLoadsWith is set, native loads fail with this error. The view then reports
        // getGgLoadError true and holds no small template.
        MobileAds.failLoadsWith = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        NativeView view = homeNativeView(controller.get());
        assertTrue(view.getGgLoadError());
        assertNull(view.findViewById(R.id.templateSmall2));

        MobileAds.failLoadsWith = null;
        // With loads no longer failing, pause then resume must load again into the same
        // NativeView, which then holds the template.
        controller.pause().resume();
        idle();
        assertNotNull(view.findViewById(R.id.templateSmall2));
    }

    @Test
    public void aNativeAdThatArrivesInTimeIsReportedOnce() {
        NativeView2 view = new NativeView2(Robolectric.buildActivity(Activity.class).setup().get());
        List<Boolean> results = new ArrayList<>();
        // After 4 s of looper time, List.of(true) requires exactly one report and that it is true,
        // so a later timeout must not report a second time.
        view.showNativeAd(AdPositions.positions300308.get(0), 1, results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(true), results);
        assertNotNull(view.findViewById(R.id.google_native_view));
    }

    @Test
    public void theResultPageShowsThePreloadedAdAndItsCloseShowsTheList() {
        // Both statics are cleared, so the non-null checks below show that these two load calls
        // filled them, not an earlier test.
        NativeAdManager.preloadedNativeAd = null;
        NativeAdManager.cachedNativeAd = null;
        NativeAdManager.loadFirstNativeAd(RuntimeEnvironment.getApplication());
        NativeAdManager.loadSecondNativeAd(RuntimeEnvironment.getApplication());
        idle();
        assertNotNull(NativeAdManager.preloadedNativeAd);
        assertNotNull(NativeAdManager.cachedNativeAd);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class)
                .putExtra("finishType", "clean").putExtra("from", "");
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        idle();
        NativeView2 large = activity.mBinding.nativeAdView;
        assertEquals(View.VISIBLE, large.getVisibility());
        assertNotNull(large.findViewById(R.id.google_native_view));

        // Closing the large ad hides it. After that, loadedLiveData must be true, the list layout
        // visible, and the second native slot holding the small ad view.
        large.findViewById(R.id.closeIv).performClick();
        idle();
        assertEquals(View.GONE, large.getVisibility());
        assertEquals(Boolean.TRUE, NativeAdManager.loadedLiveData.getValue());
        assertEquals(View.VISIBLE, activity.mBinding.listLayout.getVisibility());
        assertNotNull(activity.mBinding.secondNativeAdView.findViewById(R.id.native_ad_small_view));
    }
}
