/*
 * Orders (network, show priority, unit) triples by show priority alone, highest first.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class ShowPriorityComparator2 implements Comparator<Triple<String, Integer, IKAdUnitDto>> {

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Triple<String, Integer, IKAdUnitDto> a, Triple<String, Integer, IKAdUnitDto> b) {
        // The arguments are swapped to get descending order. Seconds of 3 and 5 give
        // compareValues(5, 3) > 0, so 5 sorts first, and a null second sorts after every value.
        return ComparisonsKt.compareValues((Comparable<Integer>) b.getSecond(), (Comparable<? super Integer>) a.getSecond());
    }
}
