/*
 * Gives the anim resource ids of interstitial transitions as three enter and exit pairs:
 * in_scan/out_scan, in_right/out_left and in_top/out_top.
 */
package app.advert;

import com.seldenix.applock.R;

/**
 * The enter and exit animations of interstitial transitions (DateStats.directionGroups).
 */
public final class DirectionIds {
    public static final int in_scan = R.anim.in_scan;
    public static final int out_scan = R.anim.out_scan;
    public static final int in_right = R.anim.in_right;
    public static final int out_left = R.anim.out_left;
    public static final int in_top = R.anim.in_top;
    public static final int out_top = R.anim.out_top;
}
