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
    public static Boolean selfUnlocked = false;

    public static List<JunkBean> junkBeans = new ArrayList<>();
    /** The unlocked apps and when they were unlocked. */
    public static Map<String, Long> unLockAppMap = new java.util.concurrent.ConcurrentHashMap<>();
    /** Set when the app's own lock screen has been passed. */
    public static Boolean mainUnlocked = false;
}
