/*
 * Static provider slot and failure count read by RunnableActivityAdCallback to show and reload its
 * ad.
 */
package app.ads.callback;

import app.ads.base.InterstitialProvider;

public final class TertiaryAdHolder {
    public static InterstitialProvider interstitial;
    public static int count = 0;
}
