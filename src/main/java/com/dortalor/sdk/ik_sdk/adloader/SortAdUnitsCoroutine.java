/*
 * Coroutine body that turns a list of IKAdapterDto into one list of (network, show priority, ad
 * unit) triples. It returns that list sorted by show priority and then by ad priority, highest
 * first. create and invoke each build a fresh instance over the same input list. invokeSuspend
 * does all its work without suspending and returns a new sorted list rather than reordering the
 * input.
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

public final class SortAdUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input adapters. Each element must be an IKAdapterDto, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final ArrayList pairs;

    public SortAdUnitsCoroutine(ArrayList list, Continuation continuation) {
        super(2, continuation);
        pairs = list;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SortAdUnitsCoroutine(pairs, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        Continuation continuation = (Continuation)obj2;
        // A new instance per call keeps separate runs from sharing coroutine state.
        return new SortAdUnitsCoroutine(pairs, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Flattens every adapter's ad units into (network, show priority, unit) entries.
        ArrayList list = OutlinedHelpers.u(result);
        for (Object obj : pairs) {
            IKAdapterDto adapterDto = (IKAdapterDto)obj;
            Iterable<IKAdUnitDto> iterable = adapterDto.getAdData();
            // An adapter whose ad data is null adds no entries.
            if (iterable != null) {
                for (IKAdUnitDto item : iterable) {
                    // A null network becomes the empty string and a null show priority becomes 0.
                    // An adapter with no priority and two units therefore yields two triples
                    // ranked at 0.
                    String adNetwork = adapterDto.getAdNetwork();
                    if (adNetwork == null) {
                        adNetwork = "";
                    }
                    Integer showPriority = adapterDto.getShowPriority();
                    if (showPriority == null) {
                        showPriority = 0;
                    }
                    int priorityValue = showPriority.intValue();
                    Integer priorityInt = new Integer(priorityValue);
                    Triple entry = new Triple(adNetwork, priorityInt, item);
                    list.add(entry);
                }
            }
        }
        AdUnitPriorityComparator3 c = new AdUnitPriorityComparator3();
        // sortedWith is stable, so entries equal on both keys keep their input order. Adapter A
        // (priority 2, units with ad priority 1 and 5) and B (priority 3, unit with 0) sort as B's
        // unit, then A's 5, then A's 1.
        return CollectionsKt.sortedWith(list, new AdPriorityComparator(c));
    }
}
