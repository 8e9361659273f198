package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * A [Comparator] for (ad network, show priority, ad unit) entries that orders them
 * by show priority, highest first.
 */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // The arguments are swapped, with o1 passed before o, so that higher show priority sorts
        // first.
        return ComparisonsKt.compareValues(
                (Comparable) ((Triple) o1).getSecond(),
                (Comparable) ((Triple) o).getSecond()
        );
    }
}
