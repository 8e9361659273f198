/*
 * Flattens the ad units of the given adapters into (network, show priority, unit) triples and
 * returns a sorted list. The sort uses AdPriorityComparator on top of ShowPriorityComparator2. It
 * runs as a suspend lambda, but its body finishes in one pass without suspending.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the ad units of all adapters and sorts them by show priority, then by ad priority, highest first.
 */
public final class SortAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * These are the source adapters. They are only read, and the result is a separate list.
     */
    public final ArrayList<IKAdapterDto> adapters;

    public SortAdUnitsCoroutine(ArrayList<IKAdapterDto> adapters, Continuation completion) {
        super(2, completion);
        this.adapters = adapters;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // The accumulator list is obtained from OutlinedHelpers.u using the resume value.
        ArrayList list = OutlinedHelpers.u(result);
        Iterable iterable = adapters;

        // BEGIN for loop
        for (Iterator loopIterator = iterable.iterator(); loopIterator.hasNext(); ) {
            IKAdapterDto adapter = (IKAdapterDto) loopIterator.next();

            // An adapter whose ad data is null adds nothing to the list.
            Iterable units = adapter.getAdData();
            if (units != null) {
                for (Iterator unitIterator = units.iterator(); unitIterator.hasNext(); ) {
                    IKAdUnitDto unit = (IKAdUnitDto) unitIterator.next();

                    // Each unit takes its adapter's network and show priority. A null network
                    // becomes an empty string, and a null show priority becomes 0.
                    String adNetwork  = adapter.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPrio  = adapter.getShowPriority();
                    Integer priority  = new Integer(showPrio != null ? showPrio.intValue() : 0);

                    // For example, an adapter with show priority 3 and units U1 and U2 adds (net,
                    // 3, U1) and (net, 3, U2), and the order between these two then comes from
                    // each unit's ad priority.
                    list.add(new Triple(adNetwork, priority, unit));
                }
            }
        }
        // END for loop

        ShowPriorityComparator2 base = new ShowPriorityComparator2();
        // sortedWith returns a new list and is stable, so units that are equal on both priorities
        // keep the order in which they were collected.
        return CollectionsKt.sortedWith(list, new AdPriorityComparator(base));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same adapters.
        return new SortAdUnitsCoroutine(adapters, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation cont = (Continuation) p2;
        // Runs the body on a new instance, using Unit as the resume value.
        return new SortAdUnitsCoroutine(adapters, cont).invokeSuspend(Unit.INSTANCE);
    }
}
