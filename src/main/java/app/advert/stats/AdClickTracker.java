package app.advert.stats;

import app.advert.AdPositions;

/**
 * Click counts and limits of native ad units, by position group and ad unit id.
 */
public final class AdClickTracker {
    /**
     * An unknown position changes nothing. A known position with an unknown ad id still raises
     * googleClicks.
     */
    public static void onAdClicked(String positionId, String adId) {
        AdStatistics statistics = AdPositions.statsByPositionId.get(positionId);
        if (statistics != null) {
            statistics.googleClicks++;
        }
        AdCounter counter = statistics == null ? null : statistics.adsById.get(adId);
        if (counter != null) {
            counter.clickCount++;
        }
    }

    /** False once the unit has reached its show or click limit; a unit with no counter is available. */
    public static boolean isGoogleAdAvailable(String positionId, String adId) {
        AdStatistics statistics = AdPositions.statsByPositionId.get(positionId);
        AdCounter counter = statistics == null ? null : statistics.adsById.get(adId);
        // With limits of 3 shows and 2 clicks, a unit with 3 shows or 2 clicks is unavailable.
        return counter == null || (counter.googleShowLimit > counter.googleShowCount && counter.googleClickLimit > counter.clickCount);
    }
}
