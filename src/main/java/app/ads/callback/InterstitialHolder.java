/*
 * Static slots for one shared interstitial provider and an integer counter starting at zero.
 */
package app.ads.callback;

import app.ads.base.InterstitialProvider;

public final class InterstitialHolder {
    public static InterstitialProvider interstitial;
    public static int adCounter = 0;
}
