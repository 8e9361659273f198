package com.dortalor.sdk.ik_sdk.controller;

import app.support.mv4;
import app.support.sv3;

import java.util.Comparator;

/**
 * Orders by the b field descending, since o2 is compared against o1.
 */
public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return sv3.i(
                (Comparable) ((mv4) o2).b,
                (Comparable) ((mv4) o1).b
        );
    }
}
