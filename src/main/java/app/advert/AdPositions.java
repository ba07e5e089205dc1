/*
 * Holds ad placement lists for nine fixed placement keys and picks one position to show from a
 * list. loadPositions takes Positions keyed by placement key and passes each present entry to
 * storePositions. storePositions replaces the matching static list, stamps each position with its
 * key, and copies its show and click limits into the AdStatistics for that key in
 * statsByPositionId. selectAd later reads those counters to drop exhausted positions. It then
 * calls pickWeightedIndex twice: once to choose an advertiser group by ratio, and once to choose a
 * position within that group by type_ratio. All state is static and shared by every caller.
 */
package app.advert;

import android.content.Context;
import android.util.Log;

import app.ads.base.InterstitialProvider;
import app.advert.stats.AdCounter;
import app.advert.stats.AdStatistics;

import com.zennolix.advert.bean.Position;
import com.zennolix.advert.bean.Positions;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdPositions {
    public static final AdPositions INSTANCE = null;
    /**
     * The getter and setter below are called on this object, and both act on the shared static
     * map.
     */
    public static final AdPositions instance = new AdPositions();
    /**
     * Maps each placement key to its statistics. updateLimits and selectAd only use keys already
     * present here, so an entry must exist (Utils.putEmptyCache adds one) before limits can be
     * recorded for that key.
     */
    public static Map<String, AdStatistics> statsByPositionId = new HashMap();

    /**
     * Each list starts as the shared empty list until storePositions replaces it. A list becomes
     * null if the loaded Positions carries no position list.
     */
    public static List<Position> positions3001 = EmptyList.INSTANCE;
    public static List<Position> positions3002 = EmptyList.INSTANCE;
    public static List<Position> positions3004 = EmptyList.INSTANCE;
    public static List<Position> positions3008 = EmptyList.INSTANCE;
    public static List<Position> positions300555 = EmptyList.INSTANCE;
    public static List<Position> positions3005 = EmptyList.INSTANCE;
    public static List<Position> positions300308 = EmptyList.INSTANCE;
    public static List<Position> positions300406 = EmptyList.INSTANCE;
    public static List<Position> positions300305 = EmptyList.INSTANCE;

    /**
     * Returns a one-entry map from the advertiser name "google" to GoogleAdFactory. The placement
     * key is only checked for null and does not change the result. A map from
     * Collections.singletonMap cannot be modified.
     */
    public static final Map<String, Function3<Context, String, String, InterstitialProvider>> createAdFactories(String str) {
        Intrinsics.checkNotNullParameter(str, "positionId");
        Map singletonMap = Collections.singletonMap("google", GoogleAdFactory.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si…(pair.first, pair.second)");
        return singletonMap;
    }

    /**
     * For each position, writes its limit_show_count and limit_click_count into the AdCounter
     * stored under its pos_id in the statistics for key str, and creates the counter if absent.
     * Nothing happens when str has no statistics entry or when list is null. Positions of any
     * advertiser other than "google" or "FB" still get a counter registered, but no limits are set
     * on it.
     */
    public static final void updateLimits(List<Position> list, String str) {
        AdStatistics adStatistics = statsByPositionId.get(str);
        if (adStatistics != null) {
            if (list != null) {
                for (Position position : list) {
                    AdCounter adCounter2 = adStatistics.adsById.get(position.getPos_id());
                    if (adCounter2 == null) {
                        AdCounter adCounter3 = new AdCounter();
                        String adv = position.getAdv();
                        if (Intrinsics.areEqual(adv, "google")) {
                            // A limit is overwritten only while its current value is nonzero, so a
                            // limit of 0 stays 0. The same rule applies to all four limits in both
                            // branches below.
                            if (adCounter3.googleShowLimit != 0) {
                                adCounter3.googleShowLimit = position.getLimit_show_count();
                            }
                            if (adCounter3.googleClickLimit != 0) {
                                adCounter3.googleClickLimit = position.getLimit_click_count();
                            }
                        } else if (Intrinsics.areEqual(adv, "FB")) {
                            if (adCounter3.fbShowLimit != 0) {
                                adCounter3.fbShowLimit = position.getLimit_show_count();
                            }
                            if (adCounter3.fbClickLimit != 0) {
                                adCounter3.fbClickLimit = position.getLimit_click_count();
                            }
                        }
                        // Registers the new counter so later loads and selectAd find it by pos_id.
                        adStatistics.adsById.put(position.getPos_id(), adCounter3);
                    } else {
                        // An existing counter is reused, so only its limit fields are touched
                        // here.
                        String adv2 = position.getAdv();
                        if (Intrinsics.areEqual(adv2, "google")) {
                            if (adCounter2.googleShowLimit != 0) {
                                adCounter2.googleShowLimit = position.getLimit_show_count();
                            }
                            if (adCounter2.googleClickLimit != 0) {
                                adCounter2.googleClickLimit = position.getLimit_click_count();
                            }
                        } else if (Intrinsics.areEqual(adv2, "FB")) {
                            if (adCounter2.fbShowLimit != 0) {
                                adCounter2.fbShowLimit = position.getLimit_show_count();
                            }
                            if (adCounter2.fbClickLimit != 0) {
                                adCounter2.fbClickLimit = position.getLimit_click_count();
                            }
                        }
                        adStatistics.adsById.put(position.getPos_id(), adCounter2);
                    }
                }
            }
        }
    }

    /**
     * Reads only the nine known placement keys. A missing or null entry leaves the previously
     * stored list for that key unchanged, and any other key in the map is ignored.
     */
    public static final void loadPositions(Map<String, Positions> map) {
        Intrinsics.checkNotNullParameter(map, "pos");
        Positions positions = map.get("3001");
        if (positions != null) {
            storePositions("3001", positions);
        }
        Positions positions2 = map.get("3002");
        if (positions2 != null) {
            storePositions("3002", positions2);
        }
        Positions positions3 = map.get("3004");
        if (positions3 != null) {
            storePositions("3004", positions3);
        }
        Positions positions4 = map.get("3008");
        if (positions4 != null) {
            storePositions("3008", positions4);
        }
        Positions positions5 = map.get("300555");
        if (positions5 != null) {
            storePositions("300555", positions5);
        }
        Positions positions6 = map.get("3005");
        if (positions6 != null) {
            storePositions("3005", positions6);
        }
        Positions positions7 = map.get("300308");
        if (positions7 != null) {
            storePositions("300308", positions7);
        }
        Positions positions8 = map.get("300406");
        if (positions8 != null) {
            storePositions("300406", positions8);
        }
        Positions positions9 = map.get("300305");
        if (positions9 != null) {
            storePositions("300305", positions9);
        }
    }

    /**
     * Replaces the list for key str, sets each position's positionId to str so selectAd can read
     * the key back from the first element, then refreshes limits. A key outside the nine cases
     * reaches default and changes nothing.
     */
    public static final void storePositions(String str, Positions positions) {
        switch (str) {
            case "3001": {
                // A null list is stored as null, and selectAd treats null like an empty list and
                // returns null.
                List<Position> position = positions.getPosition();
                positions3001 = position;
                if (position != null) {
                    for (Position position2 : position) {
                        position2.setPositionId(str);
                    }
                }
                updateLimits(positions3001, str);
                break;
            }
            case "3002": {
                List<Position> position3 = positions.getPosition();
                positions3002 = position3;
                if (position3 != null) {
                    for (Position position4 : position3) {
                        position4.setPositionId(str);
                    }
                }
                updateLimits(positions3002, str);
                break;
            }
            case "3004": {
                List<Position> position5 = positions.getPosition();
                positions3004 = position5;
                if (position5 != null) {
                    for (Position position6 : position5) {
                        position6.setPositionId(str);
                    }
                }
                updateLimits(positions3004, str);
                break;
            }
            case "3008": {
                List<Position> position7 = positions.getPosition();
                positions3008 = position7;
                if (position7 != null) {
                    for (Position position8 : position7) {
                        position8.setPositionId(str);
                    }
                }
                updateLimits(positions3008, str);
                break;
            }
            case "3005": {
                List<Position> position9 = positions.getPosition();
                positions3005 = position9;
                if (position9 != null) {
                    for (Position position10 : position9) {
                        position10.setPositionId(str);
                    }
                }
                updateLimits(positions3005, str);
                break;
            }
            case "300305": {
                List<Position> position11 = positions.getPosition();
                positions300305 = position11;
                if (position11 != null) {
                    for (Position position12 : position11) {
                        position12.setPositionId(str);
                    }
                }
                updateLimits(positions300305, str);
                break;
            }
            case "300308": {
                List<Position> position13 = positions.getPosition();
                positions300308 = position13;
                if (position13 != null) {
                    for (Position position14 : position13) {
                        position14.setPositionId(str);
                    }
                }
                updateLimits(positions300308, str);
                break;
            }
            case "300406": {
                List<Position> position15 = positions.getPosition();
                positions300406 = position15;
                if (position15 != null) {
                    for (Position position16 : position15) {
                        position16.setPositionId(str);
                    }
                }
                updateLimits(positions300406, str);
                break;
            }
            case "300555": {
                List<Position> position17 = positions.getPosition();
                positions300555 = position17;
                if (position17 != null) {
                    for (Position position18 : position17) {
                        position18.setPositionId(str);
                    }
                }
                updateLimits(positions300555, str);
                break;
            }
            default:
                break;
        }
    }

    // Drops positions over their limits, picks a network weighted by ratio, then a position weighted by type ratio.
    public static final Position selectAd(List<Position> list) {
        List<Position> arrayList;
        Position first;
        // Returns null when AdSwitch.disabled is set, or when the list is null or empty.
        if (!AdSwitch.disabled && list != null) {
            if (!list.isEmpty()) {
                // The placement key comes from the first element only, and every position is
                // expected to carry the same key, as storePositions sets. If that key is null, the
                // null checks below throw for google or FB entries.
                String positionId = CollectionsKt.first(list).getPositionId();
                ArrayList arrayList2 = new ArrayList();
                for (Position position : list) {
                    // A position stays available unless a counter for it shows its limit is used
                    // up. Positions with no statistics entry or no counter always pass.
                    boolean available = true;
                    String adv = position.getAdv();
                    if (Intrinsics.areEqual(adv, "google")) {
                        String pos_id = position.getPos_id();
                        Intrinsics.checkNotNullParameter(positionId, "positionId");
                        Intrinsics.checkNotNullParameter(pos_id, "adId");
                        AdStatistics adStatistics = statsByPositionId.get(positionId);
                        if (adStatistics != null) {
                            AdCounter adCounter = adStatistics.adsById.get(pos_id);
                            if (adCounter != null) {
                                Log.e("aaa", "isAvailableByGG: 谷歌展示位：" + positionId + " --广告id-----" + pos_id + "    -- 展示次数为---" + adCounter.googleShowCount + "  ----- 限制次数为 --- " + adCounter.googleShowLimit);
                                // Drops a google position once shows reach the limit: with limit
                                // 5, 5 shows drop it and 4 shows keep it. A limit of 0 drops it at
                                // once.
                                if (adCounter.googleShowLimit <= adCounter.googleShowCount) {
                                    available = false;
                                }
                            }
                        }
                        if (available) {
                            arrayList2.add(position);
                        }
                    } else if (Intrinsics.areEqual(adv, "FB")) {
                        String pos_id2 = position.getPos_id();
                        Intrinsics.checkNotNullParameter(positionId, "positionId");
                        Intrinsics.checkNotNullParameter(pos_id2, "adId");
                        AdStatistics adStatistics2 = statsByPositionId.get(positionId);
                        if (adStatistics2 != null) {
                            AdCounter adCounter2 = adStatistics2.adsById.get(pos_id2);
                            // An FB position is also dropped when its show limit is 0 or negative,
                            // even if it has no shows yet.
                            if (adCounter2 != null && (adCounter2.fbShowLimit <= 0 || adCounter2.fbShowLimit <= adCounter2.fbShowCount)) {
                                available = false;
                            }
                        }
                        if (available) {
                            arrayList2.add(position);
                        }
                    } else {
                        // Positions from any other advertiser are never filtered.
                        arrayList2.add(position);
                    }
                }
                Log.e("aaa", Intrinsics.stringPlus("filterNotAvailableAd: 过滤之后的广告个数 ", Integer.valueOf(arrayList2.size())));
                // If every position was filtered out, arrayList stays null and the method returns
                // null below.
                if (arrayList2.isEmpty()) {
                    arrayList = null;
                } else {
                    // Groups the remaining positions by advertiser name and keeps list order
                    // within each group. The order of the groups follows HashMap iteration and is
                    // not fixed.
                    HashMap hashMap = new HashMap();
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        Position position2 = (Position) it.next();
                        List list2 = (List) hashMap.get(position2.getAdv());
                        if (list2 != null) {
                            list2.add(position2);
                        }
                        if (list2 == null) {
                            list2 = CollectionsKt.mutableListOf(new Position[]{position2});
                            hashMap.put(position2.getAdv(), list2);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList(hashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        arrayList3.add((List) entry.getValue());
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        List list3 = (List) it2.next();
                        Intrinsics.checkNotNullParameter(list3, "$this$firstOrNull");
                        if (list3.isEmpty()) {
                            first = null;
                        } else {
                            first = (Position) list3.get(0);
                        }
                        // A group's weight is the ratio of its first position, and later ratios in
                        // the group are ignored. For example, google [ratio 3, ratio 9] and FB
                        // [ratio 1] weigh 3 and 1, so google is chosen about three times in four.
                        arrayList4.add(Integer.valueOf(first == null ? 0 : first.getRatio()));
                    }
                    // Picks one advertiser group, then the lines below pick one position within it by
                    // type_ratio.
                    arrayList = (List) arrayList3.get(pickWeightedIndex(arrayList4));
                }
                if (arrayList == null) {
                    return null;
                }
                // Within the chosen group each position is weighted by its type_ratio. With
                // type_ratios 1 and 4, the second position is picked about four times in five.
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Position position3 : arrayList) {
                    arrayList5.add(Integer.valueOf(position3.getType_ratio()));
                }
                Position position4 = arrayList.get(pickWeightedIndex(arrayList5));
                // Writes the placement key onto the chosen position before returning it.
                position4.setPositionId(positionId);
                Log.e("aaa", Intrinsics.stringPlus("selectAd: 选中广告的ID  ", positionId));
                return position4;
            }
        }
        return null;
    }

    /**
     * Delegates directly to selectAd and returns the same result.
     */
    public static Position getPosition(List<Position> list) {
        return selectAd(list);
    }

    // Kotlin reaches statsByPositionId as a property of instance (MyApp).
    public Map<String, AdStatistics> getStatsByPositionId() {
        return statsByPositionId;
    }

    /**
     * Replaces the map for every caller. If the map is null, the lookups in updateLimits and
     * selectAd throw NullPointerException.
     */
    public void setStatsByPositionId(Map<String, AdStatistics> map) {
        statsByPositionId = map;
    }

    // Picks an index at random, each index weighted by its value.
    public static final int pickWeightedIndex(List<Integer> list) {
        // Sums all weights first. A sum of 0, including for an empty list, gives the empty range 0
        // until 0, and Kotlin's random on an empty range throws IllegalArgumentException.
        Intrinsics.checkNotNullParameter(list, "$this$sum");
        int i = 0;
        for (Integer num : list) {
            i += num.intValue();
        }
        // remaining is uniform over 0 to total minus 1.
        int remaining = RangesKt.random(RangesKt.until(0, i), Random.Default);
        Iterator<IndexedValue<Integer>> it = CollectionsKt.withIndex(list).iterator();
        // Subtracts each weight from remaining until remaining falls below the current weight, so
        // a weight of 0 or less is never picked. With weights [2, 3, 5], total 10, remaining 4
        // passes index 0 (4 >= 2, leaving 2) and stops at index 1 (2 < 3).
        while (it.hasNext()) {
            IndexedValue<Integer> indexedValue = it.next();
            int i2 = indexedValue.getIndex();
            int intValue = ((Number) indexedValue.getValue()).intValue();
            if (remaining < intValue) {
                return i2;
            }
            remaining -= intValue;
        }
        // Fallback used if the walk ends without picking an index.
        return 0;
    }
}
