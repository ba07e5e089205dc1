package app.advert.stats;

import android.content.SharedPreferences;
import android.util.Log;

import app.advert.AdPositions;
import app.session.PrefsHelper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad counts of one position group, kept in AdPositions.statsByPositionId and saved with the whole
 * map as JSON in the preference "statisticalData".
 */
public class AdStatistics {
    public String positionId = "";
    public int googleCount;
    public int googleClicks;
    public int googleShows;
    public int fbCount;
    public int fbClicks;
    public int fbShows;
    /**
     * Keyed by ad unit id (pos_id), which AdClickTracker uses for its lookups.
     */
    public Map<String, AdCounter> adsById = new HashMap<>();

    public void reportStatistics() {
        Log.e("aaa", "reportStatistics: " + positionId + " requests " + googleCount + " shows " + googleShows + " clicks " + googleClicks);
    }

    /** Writes every position's counts back to "statisticalData"; sync waits for the disk. */
    public void flush(boolean sync) {
        // Serializes the whole shared map, not just this instance, so one flush saves every
        // position.
        String json = new Gson().toJson(AdPositions.statsByPositionId);
        SharedPreferences.Editor editor = PrefsHelper.Holder.PrefsStore.getPrefs().edit().putString("statisticalData", json);
        if (sync) {
            // commit blocks until written and returns the result. apply returns at once and writes
            // in the background.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
