/*
 * Wraps one interstitial ad unit from the Google Mobile Ads SDK behind InterstitialProvider.
 * load() counts the request in the position's statistics and starts an asynchronous SDK load. On
 * success the ad is stored in interstitialAd, the listener is told, and an
 * InterstitialContentCallback is attached so close and show-failure events reach the listener
 * later. show(activity) shows the stored ad once, clears it, counts the show and sets a randomly
 * chosen activity transition.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.advert.AdPositions;
import app.advert.DebugToast;
import app.advert.DateStats;
import app.advert.stats.AdCounter;
import app.advert.stats.AdStatistics;
import app.ads.base.AdCallback;
import app.ads.base.InterstitialProvider;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

/**
 * Unlike the app-open wrapper, shows are counted when show() runs, and the full-screen callback is
 * attached at load time.
 */
public final class AdmobInterstitial extends InterstitialProvider {
    public final Context context;
    public InterstitialAd interstitialAd;
    public String adUnitId = "";
    public String positionId = "";

    public AdmobInterstitial(Context context, String adId, String positionId) {
        this.context = context;
        this.adUnitId = adId;
        this.positionId = positionId;
    }

    @Override // app.ads.base.InterstitialProvider
    public boolean isLoaded() {
        // True from a successful load until the next show; a failed load leaves any earlier ad in
        // place.
        return this.interstitialAd != null;
    }

    @Override // app.ads.base.InterstitialProvider
    public void load() {
        // A position with no statistics entry skips counting, but the request is still made.
        AdStatistics statistics = AdPositions.statsByPositionId.get(this.positionId);
        if (statistics != null) {
            String positionId = this.positionId;
            Intrinsics.checkNotNullParameter(positionId, "<set-?>");
            statistics.positionId = positionId;
            statistics.reportStatistics();
            statistics.googleCount++;
            Utils.logErrorWithCode(statistics.googleCount, "ggRequest: 谷歌请求次数 ", "aaa");
        }
        // Returns at once; the outcome arrives through one of the two callbacks below.
        InterstitialAd.load(this.context, this.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                // Logged on every load failure, before the listener is told.
                Log.e("aaa", "onAdFailedToLoad: google 插页广告  --- gg ad inter -- error " + ((Object) loadAdError.getMessage()) + " ---- " + loadAdError.getCode());
                AdCallback listener = AdmobInterstitial.this.listener;
                if (listener != null) {
                    // The SDK message and code pass through unchanged.
                    listener.onFailed(loadAdError.getMessage(), Integer.valueOf(loadAdError.getCode()));
                }
                String text = "gg ad inter -- error " + ((Object) loadAdError.getMessage()) + " ---- " + loadAdError.getCode();
                // Debug toast, only shown on the main thread
                if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", text, "adError"), Looper.myLooper())) {
                    Toast toast = DebugToast.toast;
                    if (toast == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast.setText(text);
                    Toast toast2 = DebugToast.toast;
                    if (toast2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast2.show();
                }
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "p0");
                super.onAdLoaded(interstitialAd);
                // Stored before onLoaded, so a listener that shows at once finds the ad.
                AdmobInterstitial.this.interstitialAd = interstitialAd;
                AdCallback listener = AdmobInterstitial.this.listener;
                if (listener != null) {
                    listener.onLoaded();
                }
                Log.e("aaa", "onAdFailedToLoad: google 插页广告  ---loaded success");
                if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "gg ad inter -- loaded success", "adError"), Looper.myLooper())) {
                    Toast toast = DebugToast.toast;
                    if (toast == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast.setText("gg ad inter -- loaded success");
                    Toast toast2 = DebugToast.toast;
                    if (toast2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast2.show();
                }
                InterstitialAd interstitialAd2 = interstitialAd;
                if (interstitialAd2 != null) {
                    // Attached to the loaded ad even when the listener has shown and cleared it at
                    // once; the SDK tells that show's close or failure later.
                    interstitialAd2.setFullScreenContentCallback(new InterstitialContentCallback(AdmobInterstitial.this));
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InterstitialAd interstitialAd = this.interstitialAd;
        // An ad shows once: it is cleared after showing, so isLoaded() is false until a new load.
        if (interstitialAd != null) {
            if (interstitialAd != null) {
                // Cleared right after the SDK show call; the close arrives later through the
                // callback attached at load.
                interstitialAd.show(activity);
                this.interstitialAd = null;
            }
            String positionId = this.positionId;
            String adUnitId = this.adUnitId;
            // Counted at once, before the SDK confirms the ad appeared; a missing position entry
            // skips all counting.
            AdStatistics statistics = AdPositions.statsByPositionId.get(positionId);
            if (statistics != null) {
                Intrinsics.checkNotNullParameter(positionId, "<set-?>");
                statistics.positionId = positionId;
            }
            if (statistics != null) {
                statistics.reportStatistics();
                statistics.googleShows++;
            }
            if (statistics != null) {
                // A unit absent from adsById is not counted per unit, while googleShows still
                // rises.
                AdCounter counter = statistics.adsById.get(adUnitId);
                if (counter != null) {
                    counter.googleShowCount++;
                }
            }
            // Pick one of three enter/exit animation pairs at random
            ArrayList list = new ArrayList<>();
            // Picks index 0, 1 or 2, so DateStats.directionGroups needs at least three pairs,
            // each holding enter then exit.
            int index = RangesKt.random(new IntRange(0, 2), Random.Default);
            // Example: index 1 takes directionGroups[1][0] as the enter animation and
            // directionGroups[1][1] as the exit animation.
            list.add(DateStats.directionGroups.get(index).get(0));
            list.add(DateStats.directionGroups.get(index).get(1));
            // The two values are unboxed to ints and handed to the activity as its pending enter
            // and exit transition.
            activity.overridePendingTransition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // The && keeps the logging helper from running unless debug toasts are on.
            if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "gg ad inter -- show", "adError"), Looper.myLooper())) {
                Toast toast = DebugToast.toast;
                if (toast == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }
                toast.setText("gg ad inter -- show");
                Toast toast2 = DebugToast.toast;
                if (toast2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }
                toast2.show();
            }
        }
    }
}
