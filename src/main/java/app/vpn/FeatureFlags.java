/*
 * Process-wide mutable switches; the defaults are debug off, enabled on and test off.
 */
package app.vpn;

public final class FeatureFlags {

    public static boolean isDebug = false;

    public static boolean isEnabled = true;

    public static boolean isTest = false;

}
