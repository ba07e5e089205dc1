/*
 * Shows a Google native ad inside a frame placed in a screen layout, either by loading one itself
 * or by taking one already loaded. showNativeAd starts a load through AdLoader with a three-second
 * deadline. The ad callback, AdEventListener and a main-thread timeout share two boolean boxes
 * that decide whether the caller hears true or false. A received ad goes to googleAd or
 * googleAdSmall, which update the position's show counters, inflate the large or small layout into
 * the frame and bind the ad's assets. The last bound ad is kept in googleNativeAd so that binding
 * another ad, or calling destroy, releases it.
 */
package com.zennolix.advert.nativead

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zennolix.advert.bean.Position
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.advert.AdIdRes
import app.advert.AdPositions
import app.advert.DebugToast
import app.advert.LayoutIds
import app.advert.nativead.NativeAdManager
import app.advert.stats.AdClickTracker
import app.net.Callback
import app.util.Utils
import kotlin.jvm.internal.Ref

class NativeView2 : FrameLayout, LifecycleObserver {
    init {
        // The screen's lifecycle drives destroyAd.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }


    /**
     * Receives load and click events for one load and shares googleLoadSuccess with the ad
     * callback and the timeout in googleNativeAd: a failed load sets it to false and a successful
     * one sets it to true.
     */
    class AdEventListener(
        private val positionId: String,
        private val adUnitId: String,
        private val view: NativeView2,
        private val googleLoadSuccess: Ref.BooleanRef
    ) : AdListener() {

        override fun onAdClicked() {
            super.onAdClicked()
            AdClickTracker.onAdClicked(positionId, adUnitId)
            // After the click is recorded, the frame is hidden when the tracker no longer allows
            // Google ads for this position and unit. INVISIBLE keeps its space in the layout, and
            // a later googleAd or googleAdSmall makes it visible again.
            if (!AdClickTracker.isGoogleAdAvailable(positionId, adUnitId)) {
                view.visibility = INVISIBLE
            }
            // Debug toast is only shown on the main thread
            if (DebugToast.enabled && Utils.logErrorAndGetMainLooper(
                    "log: ",
                    "google 原生广告  被点击",
                    "adError"
                ) == Looper.myLooper()
            ) {
                DebugToast.toast.setText("google 原生广告  被点击")
                DebugToast.toast.show()
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            // Because && stops at a false DebugToast.enabled, the Utils call with its message is
            // only made while the debug toast is on; the toast then shows only when the looper it
            // returns is the current thread's.
            if (DebugToast.enabled && Utils.logErrorAndGetMainLooper(
                    "log: ",
                    "google 原生广告  关闭",
                    "adError"
                ) == Looper.myLooper()
            ) {
                DebugToast.toast.setText("google 原生广告  关闭")
                DebugToast.toast.show()
            }
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            // Clearing the flag lets the pending timeout report false. A failure never calls the
            // callback itself, so a load that fails after one second is reported only at the
            // three-second mark.
            googleLoadSuccess.element = false

            val warning: String =
                Utils.newBuilder("google 原生广告  加载失败 --  ")
                    .append(error.message)
                    .append(" --- ")
                    .append(error.code).toString()
            if (DebugToast.enabled && Utils.logErrorAndGetMainLooper("log: ", warning, "adError") == Looper.myLooper()) {
                DebugToast.toast.setText(warning)
                DebugToast.toast.show()
            }
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            googleLoadSuccess.element = true
            if (DebugToast.enabled && Utils.logErrorAndGetMainLooper(
                    "log: ",
                    "google 原生广告 加载成功",
                    "adError"
                ) == Looper.myLooper()
            ) {
                DebugToast.toast.setText("google 原生广告 加载成功")
                DebugToast.toast.show()
            }
        }

    }

    private var googleNativeAd: NativeAd? = null

    private fun googleAd(ad: NativeAd, positionId: String, adId: String) {
        val position = AdPositions.statsByPositionId[positionId]
        if (position != null) {
            // The stats entry is looked up by positionId and given that id back. When no entry
            // exists, no counter changes, but the ad is still shown.
            position.positionId = positionId
        }
        position?.apply {
            // reportStatistics is called before the counters are raised for this show.
            reportStatistics()
            // A shown ad; its clicks are counted by AdClickTracker.
            googleShows++
            val adStats = position.adsById[adId]
            adStats?.let { it.googleShowCount += 1 }
        }
        Log.e("aaa", "googleAd:  -- google 广告被展示")
        // Old children are removed first so the large layout is not stacked on a previous ad's
        // views, and the lookups in showGoogleCenterAd find the new ones.
        this.removeAllViews()
        LayoutInflater.from(context).inflate(
            LayoutIds.google_center_native_layout, this
        )
        showGoogleCenterAd(ad)
        // Visibility is restored because a click can leave the frame INVISIBLE and the close icon
        // can leave it GONE.
        this.visibility = VISIBLE
    }

    /**
     * Counts the show as googleAd does, but inflates the small gray template and binds through
     * showSmallGoogleAd.
     */
    private fun googleAdSmall(ad: NativeAd, positionId: String, adId: String) {
        val position = AdPositions.statsByPositionId[positionId]
        if (position != null) {
            position.positionId = positionId
        }
        position?.apply {
            reportStatistics()
            googleShows++
            val adStats = position.adsById[adId]
            adStats?.let { it.googleShowCount += 1 }
        }
        Log.e("aaa", "googleAd:  -- google 广告被展示")
        this.removeAllViews()
        LayoutInflater.from(context).inflate(
            LayoutIds.gnt_gray_template_view, this
        )
        showSmallGoogleAd(ad)
        this.visibility = VISIBLE
    }

    private fun googleNativeAd(
        adUnitId: String = "ca-app-pub-3940256099942544/2247696110",
        positionId: String, type: Int,
        callBack: Callback<Boolean>
    ) {
        // Both are boxes shared by the ad callback, AdEventListener and the timeout runnable.
        // googleLoadSuccess decides whether the timeout reports false, and downTime marks that the
        // deadline has passed.
        val googleLoadSuccess: Ref.BooleanRef = Ref.BooleanRef()
        val downTime: Ref.BooleanRef = Ref.BooleanRef()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad: NativeAd ->
                googleLoadSuccess.element = true
                // Example: an ad at one second reports true and is shown. An ad at four seconds
                // finds downTime set, so the caller already got false at three seconds, and the ad
                // is destroyed.
                if (downTime.element) {
                    ad.destroy()
                    return@forNativeAd
                }
                // An ad that arrives in time reports true here; the timeout then reports nothing.
                callBack.onResult(true)
                // type 1 picks the large layout; every other value picks the small one.
                if (type == 1) {
                    googleAd(ad, positionId, adUnitId)
                } else {
                    googleAdSmall(ad, positionId, adUnitId)
                }
            }
            .withAdListener(
                AdEventListener(
                    positionId,
                    adUnitId,
                    this,
                    googleLoadSuccess
                )
            )
            .build()
            .loadAd(AdRequest.Builder().build())


        // After 3 seconds report a failure if no ad has arrived; an ad arriving later is not shown
        Handler(Looper.getMainLooper()).postDelayed({
            downTime.element = true
            if (!googleLoadSuccess.element) callBack.onResult(false)
        }, 3000)
    }


    private fun showGoogleCenterAd(googleNativeAd: NativeAd) {
        // Kept so destroy() can release it; the ad it replaces is released now.
        if (this.googleNativeAd !== googleNativeAd) this.googleNativeAd?.destroy()
        this.googleNativeAd = googleNativeAd
        val nativeAdView = findViewById<NativeAdView>(AdIdRes.google_native_view)
        val adButton = findViewById<Button>(AdIdRes.cta)
        val adIcon = findViewById<ImageView>(AdIdRes.icon)
        val adHeadline = findViewById<TextView>(AdIdRes.primary)
        val secondaryView = findViewById<TextView>(AdIdRes.secondary)
        val callToAction = googleNativeAd.callToAction
        findViewById<ImageView>(AdIdRes.closeIv)?.let {
            it.setOnClickListener {
                // The close icon hides the frame with GONE, so it takes no space, and sets
                // NativeAdManager.loadedLiveData to true for its observers.
                visibility = GONE

                NativeAdManager.loadedLiveData.value = true
            }
        }
        nativeAdView?.callToActionView = adButton
        adButton?.text = callToAction
        adIcon?.setImageDrawable(googleNativeAd.icon?.drawable)
        adHeadline?.text = googleNativeAd.headline
        secondaryView?.text = googleNativeAd.body
        // Taps on the background are forwarded to the call-to-action button registered with the
        // NativeAdView, so they go through the button's click handling. The layout must contain
        // this view, since this lookup has no null check.
        findViewById<View>(AdIdRes.background).setOnClickListener { v: View? ->
            adButton?.performClick()
        }
        // A failure to find or attach the media view is printed and skipped, and the ad is still
        // bound without a media view.
        try {
            val adView = findViewById<MediaView>(AdIdRes.media_view)
            nativeAdView?.mediaView = adView
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // setNativeAd comes after all asset views are assigned so the SDK registers them with this
        // ad.
        nativeAdView?.setNativeAd(googleNativeAd)
    }


    private fun showSmallGoogleAd(ad: NativeAd) {
        if (this.googleNativeAd !== ad) this.googleNativeAd?.destroy()
        this.googleNativeAd = ad
        val nativeAdView = findViewById<NativeAdView>(AdIdRes.native_ad_small_view)
        val adButton = findViewById<Button>(AdIdRes.cta)
        val adIcon = findViewById<ImageView>(AdIdRes.icon)
        val adHeadline = findViewById<TextView>(AdIdRes.primary)
        // The ad body goes into the view with the body id. Only the call-to-action view is
        // registered with the NativeAdView here, and the layout must contain native_ad_small_view
        // because the bind uses !!.
        val secondaryView = findViewById<TextView>(AdIdRes.body)
        adHeadline?.text = ad.headline
        secondaryView?.text = ad.body
        adIcon?.setImageDrawable(ad.icon?.drawable)
        nativeAdView?.callToActionView = adButton
        adButton?.text = ad.callToAction
        nativeAdView!!.setNativeAd(ad)
    }

    /**
     * Releases the ad shown last.
     */
    fun destroy() {
        // Does nothing if no ad was ever bound. The reference stays set afterwards.
        googleNativeAd?.destroy()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyAd() {
        Log.e("aaa", "destoryAd: ")

    }

    /**
     * Binds an ad loaded elsewhere in the large layout, with no timeout and no callback; counters
     * are updated as in googleAd.
     */
    fun showLargeGoogleNativeAd(nativeAd: NativeAd, positionId: String, adUnitId: String) {
        googleAd(nativeAd, positionId, adUnitId)
    }


    fun showNativeAd(position: Position?, type: Int, callBack: Callback<Boolean>) {
        // Only positions whose adv is google start a load, with pos_id as the ad unit id. A null
        // position or any other network does nothing, and the callback is never called.
        if (position?.adv == "google") {
            googleNativeAd(position.pos_id, position.positionId, type, callBack)
        }
    }

    /**
     * Binds an ad loaded elsewhere in the small layout, with no timeout and no callback.
     */
    fun showSmallGoogleNativeAd(nativeAd: NativeAd, positionId: String, adUnitId: String) {
        googleAdSmall(nativeAd, positionId, adUnitId)

    }

}
