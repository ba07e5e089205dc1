// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): an ad with no
// assets, so it shows nothing.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public void destroy() {
    }

    /** A click on the ad; the SDK tells the ad listener (the stand-in's AdLoader does). */
    public void performClick(android.os.Bundle clickData) {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
