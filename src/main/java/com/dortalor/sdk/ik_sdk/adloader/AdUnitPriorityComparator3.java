package com.dortalor.sdk.ik_sdk.adloader;

import app.support.AdUnitEntry;
import app.support.BooleanCompat;

import java.util.Comparator;

/**
 * Orders entries by priority, highest first, because b is compared against a.
 */
public final class AdUnitPriorityComparator3 implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return BooleanCompat.compare((Comparable)((AdUnitEntry)b).priority, (Comparable)((AdUnitEntry)a).priority);
    }
}
