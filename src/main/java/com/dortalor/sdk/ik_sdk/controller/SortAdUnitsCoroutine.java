package com.dortalor.sdk.ik_sdk.controller;

import app.support.g90;
import app.support.h1;
import app.support.mv4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

// Flattens the adapters' ad units into (ad network, show priority, ad unit) entries sorted by priority.
public final class SortAdUnitsCoroutine extends tj4 implements ul1 {
    public final ArrayList<IKAdapterDto> $adapters;

    public SortAdUnitsCoroutine(ArrayList list, og0 completion) { super(2, completion); this.$adapters = list; }

    @Override public final og0 create(Object obj, og0 completion) { return new SortAdUnitsCoroutine(this.$adapters, completion); }
    @Override public final Object invoke(Object obj, Object obj2) { return ((SortAdUnitsCoroutine) create((CoroutineScope) obj, (og0) obj2)).invokeSuspend(nz4.a); }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        // Initial step of the coroutine body, before the list is built.
        ArrayList list = h1.u(obj);
        for (IKAdapterDto adapter : this.$adapters) {
            Iterable<IKAdUnitDto> adData = (Iterable)adapter.getAdData();
            // Adapters with no ad data contribute no entries.
            if (adData != null) {
                for (IKAdUnitDto adUnit : adData) {
                    String adNetworkName = adapter.getAdNetwork();
                    if (adNetworkName == null) {
                        // A missing network name becomes "" and a missing show priority becomes 0,
                        // so that neither is null in the entry.
                        adNetworkName = "";
                    }

                    Integer priority = adapter.getShowPriority();
                    int showPriority = (priority != null) ? priority : 0;

                    // One entry per ad unit. Every unit inherits the show priority of its adapter.
                    list.add(new mv4(adNetworkName, showPriority, adUnit));
                }
            }
        }
        PriorityComparator primary = new PriorityComparator();
        // Sorted by show priority, highest first, with ties broken by each unit's adPriority,
        // highest first.
        return g90.g1(list, new FallbackPriorityComparator(primary));
    }
}
