/*
 * Static provider slot and failure count used by ToastAdCallback's single retry.
 */
package app.ads.callback;

import app.ads.base.InterstitialProvider;

public final class PrimaryAdHolder {
    public static InterstitialProvider interstitial;
    public static int count = 0;
}
