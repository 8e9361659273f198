package com.dortalor.sdk.ik_sdk.callback;

import app.support.mv4;
import app.support.sv3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

/**
 * Breaks show-priority ties by ad priority, also descending, with a null priority treated as 0.
 */
public final class AdPriorityComparator implements Comparator<mv4<String, Integer, IKAdUnitDto>> {

    public final ShowPriorityComparator2 comparator;

    public AdPriorityComparator(ShowPriorityComparator2 comparator) {
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(mv4<String, Integer, IKAdUnitDto> left, mv4<String, Integer, IKAdUnitDto> right) {
        int base = comparator.compare(left, right);
        if (base != 0) return base;
        // e.g. equal show priority, left ad priority 5, right null taken as 0: left sorts first.
        Integer p = right.c.getAdPriority();
        Integer rp = (p != null) ? p : 0;
        Integer q = left.c.getAdPriority();
        Integer lp = (q != null) ? q : 0;
        return sv3.i((Comparable<Integer>) rp, (Comparable<? super Integer>) lp);
    }
}
