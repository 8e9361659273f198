package com.dortalor.sdk.ik_sdk.callback;

import app.support.mv4;
import app.support.sv3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

/**
 * Orders entries by their Integer field b in descending order by comparing b against a.
 */
public final class ShowPriorityComparator2 implements Comparator<mv4<String, Integer, IKAdUnitDto>> {

    @Override
    @SuppressWarnings("unchecked")
    public int compare(mv4<String, Integer, IKAdUnitDto> a, mv4<String, Integer, IKAdUnitDto> b) {
        return sv3.i((Comparable<Integer>) b.b, (Comparable<? super Integer>) a.b);
    }
}
