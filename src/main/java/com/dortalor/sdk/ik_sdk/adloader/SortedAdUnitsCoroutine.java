/*
 * Flattens a list of adapters into one list of (network, show priority, ad unit) triples and
 * returns it sorted for showing. Sorting puts the highest show priority first, then the highest ad
 * priority. The coroutine body has no suspension points, so a single call to invokeSuspend
 * produces the whole sorted list.
 */
package com.dortalor.sdk.ik_sdk.adloader;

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

public final class SortedAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The adapters to flatten; their order decides where ties land, because the sort is stable.
     */
    public final ArrayList adapters;

    public SortedAdUnitsCoroutine(ArrayList adapters, Continuation continuation) {
        super(2, continuation);
        this.adapters = adapters;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each new instance reuses the same adapters list.
        return new SortedAdUnitsCoroutine(adapters, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The scope is unused; running a fresh instance returns the sorted list directly.
        return new SortedAdUnitsCoroutine(adapters, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Flattens all ad units with their network and show priority, then sorts them.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Triples are collected in the list returned by this call and sorted afterwards.
        ArrayList units = OutlinedHelpers.u(result);
        for (IKAdapterDto adapter : (ArrayList<IKAdapterDto>) adapters) {
            Iterable adData = adapter.getAdData();
            // An adapter whose ad data is null adds no units and is skipped without error.
            if (adData != null) {
                for (IKAdUnitDto adUnit : (Iterable<IKAdUnitDto>) adData) {
                    String adNetwork = adapter.getAdNetwork();
                    if (adNetwork == null) {
                        // A missing network name becomes the empty string, so no triple holds a
                        // null first element.
                        adNetwork = "";
                    }
                    Integer showPriority = adapter.getShowPriority();
                    // A missing show priority counts as 0, which places those units after any
                    // adapter with a positive priority.
                    int priority = showPriority != null ? showPriority.intValue() : 0;
                    Integer boxedPriority = new Integer(priority);
                    units.add(new Triple(adNetwork, boxedPriority, adUnit));
                }
            }
        }
        PriorityComparator priorityComparator = new PriorityComparator();
        // sortedWith returns a new list and keeps the original order among equal elements. For
        // example, with adapter X at priority 2 holding units a (adPriority 1) and b (adPriority
        // 3), and adapter Y at priority 5 holding c, the result is c, b, a.
        return CollectionsKt.sortedWith(units, new AdUnitPriorityComparator2(priorityComparator));
    }
}
