package app;

import com.seldenix.applock.bean.JunkBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared scan state kept in static fields; every caller sees and mutates the same list and map.
 */
public class ScanState {
    public static Boolean scanning = false;

    public static List<JunkBean> junkBeans = new ArrayList<>();
    public static Map<String, Long> sizeMap = new java.util.concurrent.ConcurrentHashMap<>();
    /** The unlocked apps and when they were unlocked: the same map as sizeMap. */
    public static Map<String, Long> unLockAppMap = sizeMap;
    /** Set when the app's own lock screen has been passed. */
    public static Boolean mainUnlocked = false;
}
