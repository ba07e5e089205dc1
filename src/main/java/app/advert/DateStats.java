/*
 * Formats dates as day strings and resets the ad statistics kept in AdPositions.statsByPositionId,
 * saving the zeroed map and the reset day through PrefsHelper. resetCount changes each
 * AdStatistics object in place, so anything holding those objects sees the zeros at once. The
 * stored JSON and the day string are written only after every count is cleared.
 */
package app.advert;

import android.annotation.SuppressLint;
import android.util.Log;

import app.advert.stats.AdCounter;
import app.advert.stats.AdStatistics;
import app.session.PrefsHelper;
import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DateStats {

    public static final DateStats instance = new DateStats();

    public static List<Integer> scanPair = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DirectionIds.in_scan), Integer.valueOf(DirectionIds.out_scan)});

    public static List<Integer> horizontalPair = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DirectionIds.in_right), Integer.valueOf(DirectionIds.out_left)});

    public static List<Integer> topPair = CollectionsKt.listOf(new Integer[]{Integer.valueOf(DirectionIds.in_top), Integer.valueOf(DirectionIds.out_top)});

    /**
     * Holds references to the three pair lists as they were at class load; reassigning scanPair,
     * horizontalPair or topPair later leaves this list pointing at the old ones.
     */
    public static List<? extends List<Integer>> directionGroups = CollectionsKt.listOf((List<Integer>[]) new List[]{scanPair, horizontalPair, topPair});

    @SuppressLint({"SimpleDateFormat"})
    public final String formatDate(Date date) {
        // A new formatter on each call means no SimpleDateFormat is shared between threads. It
        // uses the default locale and time zone, so the day string follows the device's default
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    public final void resetCount() {
        Collection<AdStatistics> values = AdPositions.statsByPositionId.values();
        Iterator<AdStatistics> it = values.iterator();
        while (it.hasNext()) {
            AdStatistics adStatistics = it.next();
            adStatistics.googleCount = 0;
            adStatistics.googleClicks = 0;
            adStatistics.googleShows = 0;
            adStatistics.fbCount = 0;
            adStatistics.fbClicks = 0;
            adStatistics.fbShows = 0;
            // The per-unit counts that the daily limits are checked against start again too.
            for (AdCounter counter : adStatistics.adsById.values()) {
                counter.googleShowCount = 0;
                counter.fbShowCount = 0;
                counter.clickCount = 0;
            }
        }
        Log.e("aaa", "resetCount: 重置数据");
        // Serialised after the loop so the saved JSON holds the zeros; an empty map is stored as
        // {}.
        PrefsHelper.Holder.INSTANCE.putString("statisticalData", new Gson().toJson(AdPositions.statsByPositionId));
        // The current day in yyyy-MM-dd form records when this reset happened.
        PrefsHelper.Holder.INSTANCE.putString("lastTime", formatDate(new Date()));
    }
}
