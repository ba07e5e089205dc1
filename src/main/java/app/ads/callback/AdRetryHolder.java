/*
 * Static retry state: the providers to reload and one failure count that both retry callbacks
 * share.
 */
package app.ads.callback;

import app.ads.base.AppOpenProvider;
import app.ads.base.InterstitialProvider;

public final class AdRetryHolder {
    public static AppOpenProvider appOpenAd;
    public static InterstitialProvider interstitialAd;
    public static int retryCount = 0;
}
