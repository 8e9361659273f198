/*
 * Builds a priority-ordered queue of ad units from a list of adapter entries for one widget. It
 * flattens each adapter's unit list into (network, show priority, unit) triples and drops units
 * whose network cannot serve the widget's size. It then sorts the triples by show priority and, on
 * ties, by the unit's own ad priority, both highest first. Running it as a coroutine lambda lets a
 * caller launch it in a scope and receive the sorted list as the result.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.support.OutlinedHelpers;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class AdQueueBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList adapters;

    public final IKSdkProdWidgetDetailDto widgetDetail;

    /**
     * The adapters and widget are kept in fields so create can copy them into a fresh instance for
     * each launch.
     */
    public AdQueueBuilder(ArrayList list, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, Continuation continuation) {
        super(2, continuation);
        this.adapters = list;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new AdQueueBuilder(this.adapters, this.widgetDetail, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AdQueueBuilder) (create((CoroutineScope) obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Triples are appended to this list and it is what gets sorted at the end.
        ArrayList items = OutlinedHelpers.u(result);
        Iterator<IKAdapterDto> iterator = ((Iterable<IKAdapterDto>) this.adapters).iterator();

        while (iterator.hasNext()) {
            IKAdapterDto adDataDto = iterator.next();
            List adUnitList = adDataDto.getAdData();
            // An adapter with a null unit list adds nothing and is skipped.
            if (adUnitList != null) {

                Iterator<IKAdUnitDto> units = adUnitList.iterator();
                while (units.hasNext()) {
                    IKAdUnitDto iKAdUnitDto = units.next();

                    // networks other than AdMob and Ad Manager only take normal or adaptive sizes
                    if ((!Intrinsics.areEqual(adDataDto.getAdNetwork(), AdNetwork.AD_MOB.getValue()) && !Intrinsics.areEqual(adDataDto.getAdNetwork(), AdNetwork.AD_MANAGER.getValue())) && (this.widgetDetail.getAdSize() != null && !Intrinsics.areEqual(this.widgetDetail.getAdSize().getAdType(), "normal") && !Intrinsics.areEqual(this.widgetDetail.getAdSize().getAdType(), "adaptive"))) {
                        // A null widget size keeps every unit, and AdMob or Ad Manager units are
                        // kept for any size type.
                        continue;
                    }

                    String adNetwork = adDataDto.getAdNetwork();
                    if (adNetwork == null) {
                        // A missing network name becomes an empty string so the triple never holds
                        // null in its first slot.
                        adNetwork = "";
                    }

                    Integer priority = adDataDto.getShowPriority();
                    if (priority == null) {
                        // A missing show priority counts as 0, so such adapters fall behind any
                        // adapter with a positive priority.
                        priority = 0;
                    }

                    Triple item = new Triple(adNetwork, priority, iKAdUnitDto);
                    items.add(item);
                }
            }
        }

        // Example: (A, 2, unit priority 1), (B, 5, unit priority 0), (C, 2, unit priority 3) sort
        // to B, C, A, because 5 beats 2, and between the two 2s the unit priority 3 beats 1.
        return CollectionsKt.sortedWith(items, new AdUnitPriorityComparator(new ShowPriorityComparator()));
    }
}
