/*
 * Orders (network, show priority, ad unit) triples so that the delegate comparator decides first,
 * and the units' ad priorities are compared, highest first, only when the delegate reports a tie.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator {
    public final ShowPriorityReverseComparator delegate;

    public AdPriorityComparator(ShowPriorityReverseComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // A nonzero result from the delegate is returned as it is, so ad priority never overrides
        // the delegate's order.
        int showPriorityCompare = delegate.compare(o1, o2);
        if (showPriorityCompare == 0) {
            // Ties fall back to comparing ad priority in reverse order
            IKAdUnitDto o2RawDto = (IKAdUnitDto) ((Triple) o2).getThird();
            Integer defO2 = 0;
            Integer o2AdPriority = o2RawDto.getAdPriority();
            Integer o2Priority = o2AdPriority != null ? o2AdPriority : defO2;

            IKAdUnitDto o1RawDto = (IKAdUnitDto) ((Triple) o1).getThird();
            Integer defO1 = 0;
            Integer o1AdPriority = o1RawDto.getAdPriority();
            Integer o1Priority = o1AdPriority != null ? o1AdPriority : defO1;

            // The arguments are swapped to sort in descending order, and a null ad priority counts
            // as 0; for example, o1 at 5 and o2 at 2 gives compareValues(2, 5) < 0, so o1 sorts
            // first.
            return ComparisonsKt.compareValues(o2Priority, o1Priority);
        }
        return showPriorityCompare;
    }
}
