/*
 * Static VIP and ad counters shared across the app. freeLimit starts at 10 and freeUsed at 0, and
 * both are observable as LiveData.
 */
package app.vpn;

import androidx.lifecycle.MutableLiveData;

public final class VipConfig {
    public static final VipConfig INSTANCE = null;
    public static boolean vipFlag = false;
    public static int adCount = 0;
    public static int adLimit = 0;

    public static MutableLiveData<Integer> freeLimit = new MutableLiveData(10);
    public static MutableLiveData<Integer> freeUsed = new MutableLiveData(0);

}
