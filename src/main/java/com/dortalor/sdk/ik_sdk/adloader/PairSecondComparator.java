/*
 * Orders triples by their second element, highest first: a show priority of 3 sorts before 1, and
 * a null second element sorts last.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PairSecondComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) o2).getSecond(), (Comparable) ((Triple) o1).getSecond());
    }
}
