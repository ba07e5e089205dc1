// Stand-in for Google Mobile Ads: what its interstitial and app-open ads share here. Showing draws
// nothing; "showed" and then "dismissed" (or "failed to show", when a test sets MobileAds.failShowsWith)
// are posted to the main looper and reach the callback set when they run, since callers set it after show().
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Loads succeed with a new ad posted to the main looper, unless MobileAds.failLoadsWith is set. */
    protected static <T> void load(T ad, AdLoadCallback<T> loadCallback) {
        LoadAdError error = MobileAds.failLoadsWith;
        MobileAds.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdError error = MobileAds.failShowsWith;
        if (error != null) {
            MobileAds.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once here; the SDK reports it only when the user closes the ad.
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
