package com.dortalor.sdk.ik_sdk.adloader;

import app.support.mv4;
import app.support.sv3;

import java.util.Comparator;

/**
 * Orders pairs by their second element in descending order, because the arguments are swapped.
 */
public final class PairSecondComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return sv3.i((Comparable) ((mv4) o2).b, (Comparable) ((mv4) o1).b);
    }
}
