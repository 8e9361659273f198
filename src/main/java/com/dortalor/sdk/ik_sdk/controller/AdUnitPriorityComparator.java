/*
 * Orders (network, show priority, unit) triples first with the given show-priority comparator and,
 * on a tie, by each unit's ad priority, highest first.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator {
    public final ShowPriorityComparator fallbackComparator;

    public AdUnitPriorityComparator(ShowPriorityComparator showPriorityComparator) {
        this.fallbackComparator = showPriorityComparator;
    }


    @Override
    public final int compare(Object o1, Object o2) {

        int compare = this.fallbackComparator.compare(o1, o2);
        // A nonzero result means the show priorities differ, so the ad priority is never
        // consulted.
        if (compare != 0) {
            return compare;
        }
        Integer adPriority;
        Integer adPriority2;
        Integer num = ((IKAdUnitDto) ((Triple) o2).getThird()).getAdPriority();
        // A null ad priority on either unit counts as 0.
        if (num == null) {
            num = 0;
        }
        Integer num2 = ((IKAdUnitDto) ((Triple) o1).getThird()).getAdPriority();
        if (num2 != null) {
            adPriority = num2;
            adPriority2 = num;
        } else {
            adPriority = 0;
            adPriority2 = num;
        }
        // Passing o2's value before o1's makes the order descending: priorities 3 and 1 put the 3
        // unit first.
        return ComparisonsKt.compareValues(adPriority2, adPriority);
    }
}
