/*
 * Orders triples by their second element, largest first, because o2 is passed before o1; a null
 * value sorts after non-null ones.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(
                (Comparable) ((Triple) o2).getSecond(),
                (Comparable) ((Triple) o1).getSecond()
        );
    }
}
