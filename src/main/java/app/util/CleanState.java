/*
 * Process-wide static state for the scan and clean flow. It holds flags for running, scanning and
 * cleaning, the latest scan results, the junk list and its size, and an optional analytics handle.
 * logEvent does nothing until analytics is assigned.
 */
package app.util;

import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared clean-state holder.
 */
public final class CleanState {
    public static final CleanState INSTANCE = new CleanState();



    public static boolean isRunning = false;
    public static boolean isScanning = false;

    public static boolean isCleaning = false;
    public static int threshold = 70;

    public static long junkSize = 0;

    public static FirebaseAnalytics analytics;


    public static void logEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (analytics != null) {
            analytics.logEvent(eventName, null);
        }
    }

    public static void setScanResults(List<ScanAppInfo> scanResults) {
        Intrinsics.checkNotNullParameter(scanResults, "<set-?>");
        // The null check keeps scanResults from ever being null; it starts as an empty list.
        CleanState.scanResults = scanResults;
    }



    public static List<ScanAppInfo> scanResults = CollectionsKt.emptyList();


        // random value in 75..85 (inclusive)
        public static int sampleRate = Random.Default.nextInt(75, 86);


    /**
     * One mutable list shared by every user of this class.
     */
    public static ArrayList<JunkBean> junkList = new ArrayList<>();
}
