/*
 * Orders (network, priority, IKAdUnitDto) triples with the base comparator first, and breaks ties
 * by the ad unit's adPriority, highest first.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator {
    public final PairSecondComparator baseComparator;

    public AdUnitPriorityComparator(PairSecondComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int i = this.baseComparator.compare(o1, o2);
        // Only ties fall through. o2's priority is passed first, so adPriority 5 sorts ahead of 2,
        // and a null adPriority counts as 0.
        if (i == 0) {
            Integer adPriority = ((IKAdUnitDto) ((Triple) o2).getThird()).getAdPriority();
            if (adPriority == null) {
                adPriority = 0;
            }
            Integer adPriority1 = ((IKAdUnitDto) ((Triple) o1).getThird()).getAdPriority();
            if (adPriority1 == null) {
                adPriority1 = 0;
            }
            i = ComparisonsKt.compareValues(adPriority, adPriority1);
        }
        return i;
    }
}
