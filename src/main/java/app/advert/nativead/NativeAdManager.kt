/*
 * Fetches Google native ads for two position groups and keeps them in shared fields for later
 * screens. Each load asks AdPositions to pick a position from its group, and an ad is requested
 * only when that position's network is google.
 */
package app.advert.nativead

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.advert.AdPositions
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.zennolix.advert.bean.Position

/**
 * Loads the result page's native ads ahead of it: the large one (group 300308) and the small one
 * (group 300406). loadedLiveData turns true when the large one is closed.
 */
object NativeAdManager {
    @JvmField
    var preloadedNativeAd: NativeAd? = null

    @JvmField
    var cachedNativeAd: NativeAd? = null

    @JvmField
    val nativeAdLiveData = MutableLiveData<NativeAd?>()

    @JvmField
    val loadedLiveData = MutableLiveData<Boolean>()

    @JvmField
    var positionId = ""

    @JvmField
    var adUnitId = ""

    @JvmStatic
    fun loadFirstNativeAd(context: Context) {
        // This ad is only stored; nothing is posted for this group.
        load(context, AdPositions.selectAd(AdPositions.positions300308)) { preloadedNativeAd = it }
    }

    @JvmStatic
    fun loadSecondNativeAd(context: Context) {
        // The second ad is both cached and posted, so observers of nativeAdLiveData get it too.
        load(context, AdPositions.selectAd(AdPositions.positions300406)) {
            cachedNativeAd = it
            nativeAdLiveData.value = it
        }
    }

    private fun load(context: Context, position: Position?, onLoaded: (NativeAd) -> Unit) {
        // A null position fails this test as well, so nothing is requested.
        if (position?.adv != "google") return
        AdLoader.Builder(context.applicationContext, position.pos_id)
            .forNativeAd {
                // Both loads write these fields, so they describe whichever ad arrived last.
                positionId = position.positionId
                adUnitId = position.pos_id
                onLoaded(it)
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
