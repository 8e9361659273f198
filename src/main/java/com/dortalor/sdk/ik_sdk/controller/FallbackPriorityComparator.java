package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

/**
 * A [Comparator] for (ad network, show priority, ad unit) entries. It first compares using the
 * [primaryComparator]. If they are equal, it compares the `adPriority` of the entries'
 * [IKAdUnitDto] objects, highest first, treating a missing priority as 0.
 */
public final class FallbackPriorityComparator implements Comparator {
    public final PriorityComparator primaryComparator;

    public FallbackPriorityComparator(PriorityComparator primary) {
        super();
        this.primaryComparator = primary;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Ties on show priority fall through to the unit's ad priority.
        int result = this.primaryComparator.compare(o, o1);
        if (result == 0) {
            // As in the primary comparator, o1 is compared before o, so a higher adPriority comes
            // first. A null priority counts as 0.
            IKAdUnitDto adUnit2 = (IKAdUnitDto)(((Triple) o1).getThird());
            Integer val1 = adUnit2.getAdPriority();
            Integer num1 = val1 == null ? Integer.valueOf(0) : val1;

            IKAdUnitDto adUnit1 = (IKAdUnitDto)(((Triple) o).getThird());
            Integer val2 = adUnit1.getAdPriority();
            Integer num2 = val2 == null ? Integer.valueOf(0) : val2;

            return ComparisonsKt.compareValues(num1, num2);
        }
        return result;
    }
}
