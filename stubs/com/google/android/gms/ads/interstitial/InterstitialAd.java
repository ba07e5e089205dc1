// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd): see FullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    /**
     * Uses only the callback, unlike the real SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        load(new InterstitialAd() {
        }, loadCallback);
    }
}
