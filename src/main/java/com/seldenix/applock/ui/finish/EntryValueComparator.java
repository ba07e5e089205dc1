/*
 * Compares two map entries by their Long values through Kotlin's compareValues, which ranks a null
 * value below any number; showBView sorts feature last-use times with it.
 */
package com.seldenix.applock.ui.finish;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Long value, ascending.
 */
public final class EntryValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long firstValue = (Long) ((Map.Entry) first).getValue();
        Long secondValue = (Long) ((Map.Entry) second).getValue();
        return ComparisonsKt.compareValues(firstValue, secondValue);
    }
}
