package app.advert.stats;

/**
 * Limits and counts of one ad unit (pos_id) of a position. Limits start unlimited until the config
 * gives them (AdPositions.updateLimits copies a limit only over a non-zero one).
 */
public class AdCounter {
    /**
     * At MAX_VALUE, limit > count holds for any count an int can reach below it.
     */
    public int googleShowLimit = Integer.MAX_VALUE;
    public int googleClickLimit = Integer.MAX_VALUE;
    public int fbShowLimit = Integer.MAX_VALUE;
    public int fbClickLimit = Integer.MAX_VALUE;
    public int googleShowCount;
    public int fbShowCount;
    public int clickCount;
}
