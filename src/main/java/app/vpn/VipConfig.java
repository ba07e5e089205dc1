package app.vpn;

import e.t.v;

public final class VipConfig {
    public static final VipConfig INSTANCE = null;
    public static boolean vipFlag = false;
    public static int adCount = 0;
    public static int adLimit = 0;

    public static v<Integer> freeLimit = new v(10);
    public static v<Integer> freeUsed = new v(0);

}
