/*
 * Captures the Map<String, AdStatistics> type so Gson can deserialize statistics maps.
 */
package app.advert;

import app.advert.stats.AdStatistics;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class AdStatsTypeToken extends TypeToken<Map<String, ? extends AdStatistics>> {
}
