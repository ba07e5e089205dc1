/*
 * Holds the views of the gray native ad template and binds a NativeAd to them. The constructors
 * that take attributes inflate the template into the frame. onFinishInflate then looks up its
 * child views into the public fields, and setNativeAd1 fills those fields from the ad and
 * registers them with the NativeAdView before handing it the ad. The ad is kept in nativeAd so
 * destroyNativeAd can release it.
 */
package com.zennolix.advert.nativead

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.advert.AdIdRes
import app.advert.LayoutIds

open class TemplateViewGray : FrameLayout {
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null
    var primaryView: TextView? = null
    var secondaryView: TextView? = null
    var tertiaryView: TextView? = null
    var ratingBar: RatingBar? = null
    var callToActionView: Button? = null
    var iconView: ImageView? = null
    var background: ConstraintLayout? = null

    /**
     * Unlike the other three constructors, this one does not inflate the template.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a non-empty store with a null advertiser gives
     * true, while any non-empty advertiser gives false.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    fun destroyNativeAd() {
        // Throws when no ad has been set through setNativeAd1.
        nativeAd!!.destroy()
    }

    fun initView(context: Context, attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutIds.gnt_gray_template_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // setNativeAd1 relies on these fields with !!, so it needs this lookup to have run and the
        // template to contain these ids.
        nativeAdView = findViewById(AdIdRes.native_ad_small_view)
        primaryView = findViewById(AdIdRes.primary)
        secondaryView = findViewById(AdIdRes.secondary)
        tertiaryView = findViewById(AdIdRes.body)
        ratingBar = findViewById(AdIdRes.rating_bar)
        // Disabled so the rating bar only displays a value and cannot be changed by the user.
        ratingBar!!.isEnabled = false
        callToActionView =
            findViewById(AdIdRes.cta)
        iconView = findViewById(AdIdRes.icon)
        background =
            findViewById(AdIdRes.background)
    }

    fun setNativeAd1(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        val store: String? = nativeAd.store
        val advertiser: String? = nativeAd.advertiser
        val headline: String? = nativeAd.headline
        val body: String? = nativeAd.body
        val cta: String? = nativeAd.callToAction
        val starRating: Double? = nativeAd.starRating
        val icon: NativeAd.Image? = nativeAd.icon
        nativeAdView!!.callToActionView = callToActionView
        nativeAdView!!.headlineView = primaryView
        // Made visible even when the ad has neither a store nor an advertiser. In that case its
        // text is empty.
        secondaryView!!.visibility = View.VISIBLE
        // Example: a set store with an empty advertiser shows the store and registers the view as
        // storeView. A present advertiser is shown and registered as advertiserView, whatever the
        // store is.
        secondaryView!!.text = if (adHasOnlyStore(nativeAd)) store else advertiser
        if (adHasOnlyStore(nativeAd)) {
            nativeAdView!!.storeView = secondaryView
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView!!.advertiserView = secondaryView
        }
        primaryView!!.text = headline
        callToActionView!!.text = cta

        if (icon != null) {
            iconView!!.visibility = VISIBLE
            iconView!!.setImageDrawable(icon.drawable)
        } else {
            iconView!!.visibility = GONE
        }
        // The body is set and registered only when the template has a body view.
        if (tertiaryView != null) {
            tertiaryView!!.text = body
            nativeAdView!!.bodyView = tertiaryView
        }
        // Called last so the asset views assigned above are registered with this ad.
        nativeAdView!!.setNativeAd(nativeAd)
    }
}
