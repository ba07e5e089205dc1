/*
 * Wraps one app-open ad unit from the Google Mobile Ads SDK behind AppOpenProvider. load() counts
 * the request in the position's statistics and starts an SDK load. On success the load callback
 * stores the ad in appOpenAd and tells the listener. show(activity) attaches a full-screen
 * callback, shows the stored ad and clears the field, so each loaded ad is shown at most once. The
 * inherited listener is the only way results leave this class, and it is read when each SDK event
 * fires; debug toasts mirror each event when DebugToast.enabled is set.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.advert.AdPositions;
import app.advert.DebugToast;
import app.advert.stats.AdCounter;
import app.advert.stats.AdStatistics;
import app.ads.base.AdCallback;
import app.ads.base.AppOpenProvider;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one loaded app-open ad at a time; a later successful load replaces any ad still
 * held.
 */
public final class AdmobAppOpen extends AppOpenProvider {
    /**
     * Set by a successful load and reset to null right after show; null means there is nothing to
     * show.
     */
    public AppOpenAd appOpenAd;
    public Context context;
    public String adUnitId = "";
    public String positionId = "";

    /**
     * Only stores the arguments, and no request is made until load(); positionId keys
     * AdPositions.statsByPositionId and adId is the SDK ad unit id.
     */
    public AdmobAppOpen(Context context, String adId, String positionId) {
        this.context = context;
        this.adUnitId = adId;
        this.positionId = positionId;
    }

    @Override // app.ads.base.AppOpenProvider
    public void load() {
        // A position with no statistics entry skips all counting, but the request below is still
        // made.
        AdStatistics statistics = AdPositions.statsByPositionId.get(this.positionId);
        if (statistics != null) {
            String positionId = this.positionId;
            // Kotlin's check throws if positionId is null, before the statistics object is
            // touched.
            Intrinsics.checkNotNullParameter(positionId, "<set-?>");
            statistics.positionId = positionId;
            // reportStatistics runs before googleCount is raised for this request.
            statistics.reportStatistics();
            statistics.googleCount++;
            // Logs the raised count, e.g. the third request on a position logs 3.
            Utils.logErrorWithCode(statistics.googleCount, "ggRequest: 谷歌请求次数 ", "aaa");
        }
        // The load is asynchronous: this method returns at once and the result arrives through one
        // of the two callbacks below.
        AppOpenAd.load(this.context, this.adUnitId, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "p0");
                super.onAdFailedToLoad(loadAdError);
                // The listener is read when the failure arrives, so whichever listener is set at
                // that moment is told; a null listener is skipped.
                AdCallback listener = AdmobAppOpen.this.listener;
                if (listener != null) {
                    listener.onFailed(loadAdError.getMessage(), Integer.valueOf(loadAdError.getCode()));
                }
                // For message "timeout" and code 3 this builds "open ad AdFailedToLoad timeout --
                // 3".
                String text = Intrinsics.stringPlus("open ad AdFailedToLoad ", loadAdError.getMessage()) + " -- " + loadAdError.getCode();
                // Debug toast, only shown on the main thread
                if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", text, "adError"), Looper.myLooper())) {
                    Toast toast = DebugToast.toast;
                    // Kotlin lateinit access: if DebugToast.toast was never set this throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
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
                // Logged on every load failure, whether or not debug toasts are on.
                Log.e("aaa", Intrinsics.stringPlus("open 开屏广告 ad AdFailedToLoad ", loadAdError.getMessage()) + " -- " + loadAdError.getCode());
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Intrinsics.checkNotNullParameter(appOpenAd, "p0");
                super.onAdLoaded(appOpenAd);
                // Stored before the listener runs, so a listener that calls show() at once finds
                // the ad.
                AdmobAppOpen.this.appOpenAd = appOpenAd;
                AdCallback listener = AdmobAppOpen.this.listener;
                if (listener != null) {
                    listener.onLoaded();
                }
                // Because of &&, the logging helper is called only when debug toasts are enabled.
                if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "open ad onAdLoaded success", "adError"), Looper.myLooper())) {
                    Toast toast = DebugToast.toast;
                    if (toast == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast.setText("open ad onAdLoaded success");
                    Toast toast2 = DebugToast.toast;
                    if (toast2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                    toast2.show();
                }
                Log.e("aaa", "onAdLoaded:   开屏广告   open ad onAdLoaded success");
            }
        });
    }

    @Override // app.ads.base.AppOpenProvider
    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With no loaded ad neither step below runs, and no listener method is called.
        AppOpenAd appOpenAd = this.appOpenAd;
        if (appOpenAd != null) {
            // A new callback is attached on every show, replacing any earlier one on this ad
            // object.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "open ad closed", "adError"), Looper.myLooper())) {
                        Toast toast = DebugToast.toast;
                        if (toast == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast.setText("open ad closed");
                        Toast toast2 = DebugToast.toast;
                        if (toast2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast2.show();
                    }
                    // onClosed is reported only after the toast step has run.
                    AdCallback listener = AdmobAppOpen.this.listener;
                    if (listener != null) {
                        listener.onClosed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    AdCallback listener = AdmobAppOpen.this.listener;
                    if (listener != null) {
                        // Reports a fixed message and code 0, not the SDK's values, which only go
                        // into the debug text.
                        listener.onFailed("show error", 0);
                    }
                    // adError may be null here; then the text reads "open ad show Failed --
                    // null---null".
                    String text = Intrinsics.stringPlus("open ad show Failed -- ", adError == null ? null : adError.getMessage()) + "---" + (adError != null ? Integer.valueOf(adError.getCode()) : null);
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
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "open ad show success", "adError"), Looper.myLooper())) {
                        Toast toast = DebugToast.toast;
                        if (toast == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast.setText("open ad show success");
                        Toast toast2 = DebugToast.toast;
                        if (toast2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toast");
                            throw null;
                        }
                        toast2.show();
                    }
                    // Shows are counted here, when the SDK reports the ad on screen, not when
                    // show() is called.
                    AdmobAppOpen owner = AdmobAppOpen.this;
                    String positionId = owner.positionId;
                    String adUnitId = owner.adUnitId;
                    // Same position lookup as load(); a missing entry skips all three counting
                    // steps.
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
                        // Per-unit counter keyed by adUnitId; a unit absent from adsById is not
                        // counted there, while googleShows still rises.
                        AdCounter counter = statistics.adsById.get(adUnitId);
                        if (counter != null) {
                            counter.googleShowCount++;
                        }
                    }
                }
            });
        }
        AppOpenAd appOpenAd2 = this.appOpenAd;
        if (appOpenAd2 == null) {
            return;
        }
        // An ad shows once, so it is cleared after showing; a later show needs a new load.
        appOpenAd2.show(activity);
        this.appOpenAd = null;
    }
}
