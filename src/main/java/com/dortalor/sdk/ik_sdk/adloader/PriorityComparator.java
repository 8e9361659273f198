/*
 * Orders ad-unit triples by their second element, the show priority, with larger values first.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    // Sorts by show priority, highest first.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
