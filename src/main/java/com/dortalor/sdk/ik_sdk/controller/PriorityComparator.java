package com.dortalor.sdk.ik_sdk.controller;

import app.support.mv4;
import app.support.sv3;

import java.util.Comparator;

/**
 * A [Comparator] for (ad network, show priority, ad unit) entries that orders them
 * by show priority, highest first.
 */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // The arguments are swapped, with o1 passed before o, so that higher show priority sorts
        // first.
        return sv3.i(
                (Comparable) ((mv4) o1).b,
                (Comparable) ((mv4) o).b
        );
    }
}
