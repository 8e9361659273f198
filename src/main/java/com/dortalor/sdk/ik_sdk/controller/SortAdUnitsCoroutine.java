/*
 * Runs as a coroutine body with no suspension point. It walks every adapter's ad units, tags each
 * unit with that adapter's network name and show priority, and returns a new list of those entries
 * sorted by the two comparators. PriorityComparator decides the order first, and
 * FallbackPriorityComparator breaks ties on each unit's own ad priority.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

// Flattens the adapters' ad units into (ad network, show priority, ad unit) entries sorted by priority.
public final class SortAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured adapter list; it is read on each run and not modified here.
     */
    public final ArrayList<IKAdapterDto> $adapters;

    public SortAdUnitsCoroutine(ArrayList list, Continuation completion) { super(2, completion); this.$adapters = list; }

    @Override public final Continuation create(Object obj, Continuation completion) { return new SortAdUnitsCoroutine(this.$adapters, completion); }
    @Override public final Object invoke(Object obj, Object obj2) { return ((SortAdUnitsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArrayList list = OutlinedHelpers.u(obj);
        for (IKAdapterDto adapter : this.$adapters) {
            Iterable<IKAdUnitDto> adData = (Iterable)adapter.getAdData();
            // Adapters with no ad data add no entries instead of failing.
            if (adData != null) {
                for (IKAdUnitDto adUnit : adData) {
                    String adNetworkName = adapter.getAdNetwork();
                    // A missing network name is replaced rather than stored, so the first element
                    // of an entry is never null.
                    if (adNetworkName == null) {
                        adNetworkName = "";
                    }

                    Integer priority = adapter.getShowPriority();
                    // A missing show priority counts as 0, so such units sort after any positive
                    // priority and before any negative one.
                    int showPriority = (priority != null) ? priority : 0;

                    // One entry per ad unit: an adapter with three units yields three entries that
                    // share its name and priority.
                    list.add(new Triple(adNetworkName, showPriority, adUnit));
                }
            }
        }
        PriorityComparator primary = new PriorityComparator();
        // Example: show priorities 5, 1 and 5, where the two 5s have unit priorities 3 and 7, come
        // out as 5 (7), 5 (3), 1; higher show priority comes first, then higher unit priority,
        // with a missing unit priority treated as 0.
        return CollectionsKt.sortedWith(list, new FallbackPriorityComparator(primary));
    }
}
