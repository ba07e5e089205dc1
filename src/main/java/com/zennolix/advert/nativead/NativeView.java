/*
 * Loads a Google native ad into a frame layout and renders it through one of two templates, chosen
 * by the dark_bg attribute. Callers start it with show, which records the position and ad unit
 * and, for the "google" type, builds an AdLoader. The loaded ad arrives in onGoogleNativeAdLoaded,
 * which destroys any previous ad and increments the shared per-position show counters in
 * AdPositions.statsByPositionId. Each click checks those counters and hides the view once the ad
 * unit's show or click limit is reached. A failed load sets ggLoadError so the next ON_RESUME of
 * the hosting lifecycle retries, and ON_DESTROY destroys the held ad.
 */
package com.zennolix.advert.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.Utils;
import app.advert.AdPositions;
import app.advert.DebugToast;
import app.advert.core.R;
import app.advert.stats.AdClickTracker;
import app.advert.stats.AdCounter;
import app.advert.stats.AdStatistics;

public final class NativeView extends FrameLayout implements LifecycleObserver {
    /**
     * The displayed ad; null until the first successful load, then swapped on each later load
     * after the old one is destroyed.
     */
    private NativeAd ggUnifiedNativeAd;

    /**
     * Set true by onAdFailedToLoad; onResume retries the load while this is true and no ad is
     * held.
     */
    private boolean ggLoadError;

    /**
     * Whichever template matches darkBg is captured after inflation; the other one stays null.
     */
    private TemplateViewGray templateGray;

    private TemplateViewTransparent templateTransparent;
    /**
     * Last arguments passed to show, kept so onResume can repeat the same request.
     */
    private String positionId = "";
    private String adUnitId = "";
    /**
     * Read from the dark_bg XML attribute, defaulting to false; true selects the transparent
     * layout and false the gray one.
     */
    private boolean darkBg;

    public NativeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NativeView, 0, 0);
        this.darkBg = obtainStyledAttributes.getBoolean(R.styleable.NativeView_dark_bg, false);
        // The TypedArray must be recycled once read, so dark_bg is read before this call.
        obtainStyledAttributes.recycle();
        // The screen's lifecycle drives the resume retry and the destroy below.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * Counts the request against the position's statistics, then builds an AdLoader whose
     * native-ad callback renders the ad and whose listener handles clicks, failures and load
     * confirmations.
     */
    private final void googleNativeView(String adId) {
        String positionId = this.positionId;
        AdStatistics adStatistics = AdPositions.statsByPositionId.get(positionId);
        if (adStatistics != null) {
            // A missing statistics entry skips all counting, but the ad is still requested.
            adStatistics.positionId = positionId;
        }
        if (adStatistics != null) {
            adStatistics.reportStatistics();
            // The request is counted here, even if the load later fails.
            adStatistics.googleCount++;
            Utils.logErrorWithCode(adStatistics.googleCount, "ggRequest: 谷歌请求次数 ", "aaa");
        }
        AdLoader.Builder builder = new AdLoader.Builder(getContext(), adId);
        // Passes along the ad unit id this request used, so show counts land on the matching
        // AdCounter.
        builder.forNativeAd(nativeAd -> onGoogleNativeAdLoaded(NativeView.this, adId, nativeAd));
        builder.withAdListener(new AdListener() {

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClicked() {
                AdClickTracker.onAdClicked(NativeView.this.positionId, adId);
                String clickedPositionId = NativeView.this.positionId;
                String clickedAdId = adId;
                AdStatistics clickedStatistics = AdPositions.statsByPositionId.get(clickedPositionId);
                // Stays true when the position or ad unit has no counters, so the view remains
                // visible.
                boolean available = true;
                if (clickedStatistics != null) {
                    AdCounter adCounter = clickedStatistics.adsById.get(clickedAdId);
                    if (adCounter != null) {
                        Log.e("aaa", "isAvailableByGG: 谷歌展示位：" + clickedPositionId + " --广告id-----" + clickedAdId + "    -- 展示次数为---" + adCounter.googleShowCount + "  ----- 限制次数为 --- " + adCounter.googleShowLimit);
                        // The ad unit is used up once either counter reaches its limit.
                        if (adCounter.googleShowLimit <= adCounter.googleShowCount || adCounter.googleClickLimit <= adCounter.clickCount) {
                            // Example: googleShowLimit 5 with googleShowCount 5 gives 5 <= 5, so
                            // the view is hidden; a click limit of 0 hides it on the first click.
                            available = false;
                        }
                    }
                }
                if (!available) {
                    // Hides the whole view once the ad unit is used up.
                    NativeView.this.setVisibility(GONE);
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdOpened() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String text = "native_ad: error: " + (loadAdError == null ? null : loadAdError.getMessage());
                // Because of short-circuit evaluation, the logging call runs only when
                // DebugToast.enabled is true, and the toast shows only when the looper it returns
                // is this thread's looper.
                if (DebugToast.enabled && Utils.logErrorAndGetMainLooper("log: ", text, "adError") == Looper.myLooper()) {
                    Toast toast = DebugToast.toast;
                    toast.setText(text);
                    DebugToast.toast.show();
                }
                // The next ON_RESUME sees this flag and retries through show with the stored ad
                // unit and position.
                NativeView.this.setGgLoadError(true);
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
                if (DebugToast.enabled && Utils.logErrorAndGetMainLooper("log: ", "native_ad: loaded", "adError") == Looper.myLooper()) {
                    Toast toast = DebugToast.toast;
                    toast.setText("native_ad: loaded");
                    DebugToast.toast.show();
                }
            }
        });
        // Sends one request with default settings; results arrive asynchronously through the
        // callbacks above.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Removes the old children and destroys the previous ad before holding the new one, so only
     * one ad and one template are attached at a time.
     */
    private static void onGoogleNativeAdLoaded(NativeView nativeView, String adId, NativeAd nativeAd) {
        DebugToast.showToast("native_ad: show");
        nativeView.removeAllViews();
        if (nativeView.ggUnifiedNativeAd != null) {
            nativeView.ggUnifiedNativeAd.destroy();
        }
        nativeView.ggUnifiedNativeAd = nativeAd;
        // Undoes a GONE set by an earlier click.
        nativeView.setVisibility(VISIBLE);
        // Inflating with nativeView as root attaches the layout and returns nativeView itself, so
        // the height set below applies to this view's own layout params.
        View view = nativeView.darkBg ? LayoutInflater.from(nativeView.getContext()).inflate(R.layout.ad_gg_transparent, nativeView) : LayoutInflater.from(nativeView.getContext()).inflate(R.layout.ad_gg_gray, nativeView);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: at density 2.75, 170 × 2.75 + 0.5 = 468, so the view is 468 px tall; adding 0.5
        // rounds to the nearest pixel before the int cast truncates.
        Context context = nativeView.getContext();
        // 170dp converted to pixels
        layoutParams.height = (int) ((context.getResources().getDisplayMetrics().density * 170.0f) + 0.5f);
        DebugToast.showToast("native_ad: request");
        if (nativeView.darkBg) {
            View findViewById = nativeView.findViewById(R.id.templateSmall);
            // The cast expects templateSmall in the inflated layout to be a
            // TemplateViewTransparent; any other type throws ClassCastException.
            TemplateViewTransparent templateViewTransparent = (TemplateViewTransparent) findViewById;
            nativeView.templateTransparent = templateViewTransparent;
            templateViewTransparent.setNativeAd1(nativeAd);
        } else {
            View findViewById2 = nativeView.findViewById(R.id.templateSmall2);
            TemplateViewGray templateViewGray = (TemplateViewGray) findViewById2;
            nativeView.templateGray = templateViewGray;
            templateViewGray.setNativeAd1(nativeAd);
        }
        String positionId = nativeView.positionId;
        AdStatistics adStatistics = AdPositions.statsByPositionId.get(positionId);
        if (adStatistics != null) {
            adStatistics.positionId = positionId;
        }
        if (adStatistics != null) {
            adStatistics.reportStatistics();
            // A shown ad; its clicks are counted by AdClickTracker.
            adStatistics.googleShows++;
        }
        if (adStatistics != null) {
            AdCounter adCounter = adStatistics.adsById.get(adId);
            if (adCounter != null) {
                // This per-ad-unit show count is what the click listener compares against
                // googleShowLimit.
                adCounter.googleShowCount++;
            }
        }
    }

    public final boolean getGgLoadError() {
        return this.ggLoadError;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Before any show call, ggLoadError is still false, so a resume does nothing.
        if (this.ggUnifiedNativeAd == null && this.ggLoadError) {
            show("google", this.adUnitId, this.positionId);
        }
    }

    public final void setGgLoadError(boolean ggLoadError) {
        this.ggLoadError = ggLoadError;
    }

    /**
     * Stores the arguments first so a retry can reuse them; any type other than "google" is
     * recorded but starts no load.
     */
    public final void show(String type, String adId, String positionId) {
        this.positionId = positionId;
        this.adUnitId = adId;
        if ("google".equals(type)) {
            googleNativeView(adId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // The most recently received ad; earlier ones were destroyed when a later load replaced
        // them.
        NativeAd nativeAd = this.ggUnifiedNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
