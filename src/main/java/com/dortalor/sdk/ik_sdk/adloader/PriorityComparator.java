package com.dortalor.sdk.ik_sdk.adloader;

import app.support.BooleanCompat;
import app.support.ValueTriple;

import java.util.Comparator;

/**
 * Compares ValueTriple entries by their second element, the show priority, in descending order.
 */
public final class PriorityComparator implements Comparator {
    // Sorts by show priority, highest first.
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped so the higher priority sorts first.
        return BooleanCompat.compareValues((Comparable) ((ValueTriple) second).second, (Comparable) ((ValueTriple) first).second);
    }
}
