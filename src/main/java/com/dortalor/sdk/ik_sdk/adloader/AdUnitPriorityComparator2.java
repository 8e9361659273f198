/*
 * Orders ad-unit triples by show priority and breaks ties by the unit's own ad priority, both from
 * highest to lowest.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator2 implements Comparator {
    public final PriorityComparator baseComparator;

    public AdUnitPriorityComparator2(PriorityComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    // Ties on show priority are broken by ad priority, highest first.
    @Override
    public final int compare(Object first, Object second) {
        int compare = this.baseComparator.compare(first, second);
        if (compare == 0) {
            // A null ad priority counts as 0.
            Integer adPriority = ((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority();
            Integer secondPriority = adPriority == null ? Integer.valueOf(0) : adPriority;
            Integer adPriority2 = ((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority();
            // The second argument's priority comes first in the comparison, so the order is
            // descending. For example, if first has 5 and second has 2, compareValues(2, 5) is
            // negative and first sorts ahead.
            compare = ComparisonsKt.compareValues(secondPriority, adPriority2 == null ? Integer.valueOf(0) : adPriority2);
        }
        return compare;
    }
}
