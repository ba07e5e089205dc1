/*
 * Small static helpers for logging, Bundle creation, registering empty ad statistics, simple
 * arithmetic and string building. logErrorAndGetMainLooper pairs a log call with the main Looper,
 * so DebugToast can log and test for the main thread in one expression. putEmptyCache adds the
 * AdStatistics entry that AdPositions needs before it can record limits. The concat and append
 * helpers return a String, while the newBuilder helpers return the StringBuilder for further
 * appends.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;


import app.advert.stats.AdStatistics;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
    public static void logErrorWithCode(int code, String message, String tag) {
        // Logs at error level with the message followed by the code; for example "code " and 5 give
        // "code 5".
        Log.e(tag, Intrinsics.stringPlus(message, Integer.valueOf(code)));
    }

    /**
     * Logs at debug level; for example, "count=" and 3 give "count=3".
     */
    public static void logDebugValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * Builds a Bundle holding exactly one string entry; a null value is stored as the value under
     * the key.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Replaces any statistics already stored under key with a fresh AdStatistics, so the map no
     * longer holds the earlier counters for that key.
     */
    public static void putEmptyCache(Map map, String key) {
        map.put(key, new AdStatistics());
    }

    /**
     * Returns the main Looper whichever thread calls it, so comparing the result with
     * Looper.myLooper() tells whether the caller is on the main thread.
     */
    public static Looper logErrorAndGetMainLooper(String prefix, String message, String tag) {
        Log.e(tag, Intrinsics.stringPlus(prefix, message));
        return Looper.getMainLooper();
    }

    /**
     * Computes (f2 - f3) * f4 + f5; for example, (5 - 1) * 2 + 3 = 11.
     */
    public static float mapRange(float f2, float f3, float f4, float f5) {
        return ((f2 - f3) * f4) + f5;
    }

    /**
     * Multiplies before dividing, and the division truncates toward zero: (7 * 3) / 2 + 1 = 11. An
     * i3 of 0 throws ArithmeticException, and a large product can overflow int.
     */
    public static int scaleIntOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * The first argument only sets the builder's initial capacity and does not limit the result. A
     * negative value throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String concatWithCapacity5(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String concatWithCapacity3(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    public static String concatWithCapacity4(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    /**
     * Appends to the caller's builder, which stays changed after the call, and returns its whole
     * content, including anything appended earlier.
     */
    public static String appendResourceString(Context context, int i, StringBuilder sb) {
        sb.append(context.getString(i));
        return sb.toString();
    }

    public static String appendSimpleName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatStrInt(String str, int i) {
        return str + i;
    }

    public static String concatStrIntStr(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * A null str counts as the four characters of "null", so null and 2 give 6.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concatMixed4(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatStrings3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Like the other append helpers, this changes sb in place and returns all of its content, not
     * just the new part.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Adds i to the string's hash, then multiplies by i2; int overflow wraps around silently.
     */
    public static int hashTimes(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderTriple(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderOfInt(int i) {
        return new StringBuilder().append(i);
    }

    /**
     * As in concatWithCapacity, i only sizes the builder and must not be negative.
     */
    public static StringBuilder newBuilderJoined4(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }
}
