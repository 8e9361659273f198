/*
 * Compares triples by their second element in descending order, because b is compared against a;
 * for example, priority 3 sorts before 1.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AdUnitPriorityComparator3 implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable)((Triple)b).getSecond(), (Comparable)((Triple)a).getSecond());
    }
}
