package com.zennolix.advert.callback

import app.ads.base.InterstitialProvider
import app.ads.callback.InterstitialHolder

/** The VPN list's interstitial: the one the list screens show, kept in InterstitialHolder. */
object VpnListAdHolder {
    /**
     * Holds no state of its own: reading or setting it goes to InterstitialHolder.interstitial,
     * which every other user of that holder shares.
     */
    var interstitial: InterstitialProvider?
        get() = InterstitialHolder.interstitial
        set(value) {
            InterstitialHolder.interstitial = value
        }
}
