package app.advert.stats;

/**
 * The name MyApp restores the saved statistics under.
 */
public class PositionCount extends AdStatistics {
}
