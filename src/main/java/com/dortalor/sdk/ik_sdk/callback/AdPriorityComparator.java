/*
 * Orders (network, show priority, ad unit) triples with the wrapped show-priority comparator first
 * and, only when that gives a tie, by the unit's ad priority, highest first.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator<Triple<String, Integer, IKAdUnitDto>> {

    public final ShowPriorityComparator2 comparator;

    public AdPriorityComparator(ShowPriorityComparator2 comparator) {
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Triple<String, Integer, IKAdUnitDto> left, Triple<String, Integer, IKAdUnitDto> right) {
        // A non-zero result from the show-priority comparison decides the order, and ad priority
        // is never consulted.
        int base = comparator.compare(left, right);
        if (base != 0) return base;
        // A null ad priority counts as 0. For example, left null (0) and right 4 give
        // compareValues(4, 0) > 0, so right sorts ahead of left.
        Integer p = right.getThird().getAdPriority();
        Integer rp = (p != null) ? p : 0;
        Integer q = left.getThird().getAdPriority();
        Integer lp = (q != null) ? q : 0;
        return ComparisonsKt.compareValues((Comparable<Integer>) rp, (Comparable<? super Integer>) lp);
    }
}
