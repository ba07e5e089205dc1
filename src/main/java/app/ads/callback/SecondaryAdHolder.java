/*
 * Static provider slot and failure count used by CounterAdCallback's single retry.
 */
package app.ads.callback;

import app.ads.base.InterstitialProvider;

public final class SecondaryAdHolder {
    public static InterstitialProvider interstitial;
    public static int count = 0;
}
