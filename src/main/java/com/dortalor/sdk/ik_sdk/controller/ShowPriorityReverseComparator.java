/*
 * Compares o2's second element against o1's, which orders triples by that element in descending
 * order, with null last.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityReverseComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(
                (Comparable) ((Triple) o2).getSecond(),
                (Comparable) ((Triple) o1).getSecond()
        );
    }
}
