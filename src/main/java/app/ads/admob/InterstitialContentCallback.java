/*
 * Forwards an interstitial's full-screen events to its owner's listener, with a debug toast for
 * each: a dismiss becomes onClosed, and a show failure becomes onFailed with a fixed message and
 * code 0. AdmobInterstitial attaches one instance to each ad it loads.
 */
package app.ads.admob;

import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.advert.DebugToast;
import app.ads.base.AdCallback;
import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    /**
     * The listener is read from the owner when each event fires, so a listener set after loading
     * still receives it.
     */
    public final AdmobInterstitial owner;

    public InterstitialContentCallback(AdmobInterstitial admobInterstitial) {
        this.owner = admobInterstitial;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Debug toast, only shown on the main thread
        if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "inter_ad: close", "adError"), Looper.myLooper())) {
            Toast toast = DebugToast.toast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast.setText("inter_ad: close");
            Toast toast2 = DebugToast.toast;
            if (toast2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast2.show();
        }
        AdCallback adCallback = this.owner.listener;
        if (adCallback != null) {
            adCallback.onClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike the app-open callback, a null error throws here before the listener is told.
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        if (DebugToast.enabled && Intrinsics.areEqual(Utils.logErrorAndGetMainLooper("log: ", "gg ad inter show error", "adError"), Looper.myLooper())) {
            Toast toast = DebugToast.toast;
            if (toast == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast.setText("gg ad inter show error");
            Toast toast2 = DebugToast.toast;
            if (toast2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toast");
                throw null;
            }
            toast2.show();
        }
        Log.e("aaa", "onAdFailedToLoad: google \u63d2\u9875\u5e7f\u544a  --- gg ad inter show error");
        AdCallback adCallback = this.owner.listener;
        if (adCallback != null) {
            // The SDK error's own message and code are not passed on, only these fixed values.
            adCallback.onFailed("show error", 0);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Shows are counted in AdmobInterstitial.show, so nothing else happens here.
        super.onAdShowedFullScreenContent();
    }
}
