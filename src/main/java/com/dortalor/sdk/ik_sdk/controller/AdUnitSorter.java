/*
 * Flattens adapter configs into (network name, show priority, ad unit) triples and returns them as
 * a new list. The list is sorted by AdPriorityComparator wrapped around
 * ShowPriorityReverseComparator, so the delegate's order comes first and ad priority only breaks
 * ties. Both invoke and create build a fresh instance bound to the same adapters list.
 */
package com.dortalor.sdk.ik_sdk.controller;

import app.support.OutlinedHelpers;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class AdUnitSorter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList adapters;

    public AdUnitSorter(ArrayList adapters, Continuation completion) {
        super(2, completion);
        this.adapters = adapters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdUnitSorter(this.adapters, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope $this$invoke = (CoroutineScope) o1;
        Continuation completion = (Continuation) o2;
        // Each call gets a new instance tied to its own completion, while the adapters list is
        // shared and only read.
        AdUnitSorter adController = new AdUnitSorter(this.adapters, completion);
        return adController.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The triples are appended to the list returned here, which is then sorted into a separate
        // result.
        ArrayList allAdUnits = OutlinedHelpers.u(it);

        // Flattens every adapter's ad units into entries of (network, show priority, unit)
        for (IKAdapterDto adapter : (ArrayList<IKAdapterDto>) this.adapters) {
            Iterable units = adapter.getAdData();
            if (units != null) {
                for (IKAdUnitDto unitDto : (Iterable<IKAdUnitDto>) units) {
                    String network = adapter.getAdNetwork();
                    // A missing network name becomes an empty string and a missing show priority
                    // becomes 0, so those slots of the triple are never null, and an adapter whose
                    // getAdData() is null adds nothing.
                    if (network == null) {
                        network = "";
                    }
                    Integer showPriority = adapter.getShowPriority();
                    int priority = showPriority != null ? showPriority.intValue() : 0;
                    Integer priorityValue = new Integer(priority);
                    Triple entry = new Triple(network, priorityValue, unitDto);
                    allAdUnits.add(entry);
                }
            }
        }
        ShowPriorityReverseComparator firstSorter = new ShowPriorityReverseComparator();

        // sortedWith leaves allAdUnits in insertion order and returns a new list, which is empty
        // when there are no adapters or no units.
        return CollectionsKt.sortedWith(allAdUnits, new AdPriorityComparator(firstSorter));
    }
}
