// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): no network; initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Stand-in only: while a test sets this, every ad load fails with it; null (the default) loads succeed. */
    public static LoadAdError failLoadsWith;
    /** Stand-in only: while a test sets this, every full-screen show fails with it. */
    public static AdError failShowsWith;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The adapter map is always empty here; the SDK lists each adapter's status.
        InitializationStatus status = () -> Collections.emptyMap();
        post(() -> listener.onInitializationComplete(status));
    }

    /** The SDK answers on the main thread after the call has returned. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
