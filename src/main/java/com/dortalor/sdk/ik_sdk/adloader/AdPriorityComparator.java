/*
 * Orders (network, show priority, ad unit) triples by show priority and then, on a tie, by the ad
 * unit's own ad priority, with both keys highest first.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdPriorityComparator implements Comparator {
    public final AdUnitPriorityComparator3 base;

    public AdPriorityComparator(AdUnitPriorityComparator3 base) {
        this.base = base;
    }

    @Override
    public int compare(Object a, Object b) {
        // The show-priority comparison runs first, and only a tie between two triples reaches the
        // ad-priority step below.
        int baseResult = base.compare(a, b);
        if (baseResult != 0) {
            return baseResult;
        }
        Integer bPriority = ((IKAdUnitDto)((Triple)b).getThird()).getAdPriority();
        if (bPriority == null) bPriority = Integer.valueOf(0);
        Integer aPriority = ((IKAdUnitDto)((Triple)a).getThird()).getAdPriority();
        if (aPriority == null) aPriority = Integer.valueOf(0);
        // A null ad priority counts as 0. Passing b before a gives descending order, so priorities
        // 5 and 2 sort as 5 then 2.
        return ComparisonsKt.compareValues(bPriority, aPriority);
    }
}
