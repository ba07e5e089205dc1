/*
 * Global switch; while true, AdPositions.selectAd returns null for every list.
 */
package app.advert;

public final class AdSwitch {
    public static boolean disabled = false;
}
