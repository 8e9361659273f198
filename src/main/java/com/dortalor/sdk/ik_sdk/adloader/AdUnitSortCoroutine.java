/*
 * Flattens a list of IKAdapterDto into (network name, show priority, ad unit) triples and returns
 * them sorted by show priority, then by adPriority, both highest first. AdMob and Ad Manager units
 * are always kept. Units of any other network are kept only when the widget has no ad size, or its
 * ad type is "normal" or "adaptive". create and invoke both build a fresh instance from the same
 * adapters and detail, and the whole pass runs without suspending.
 */
package com.dortalor.sdk.ik_sdk.adloader;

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
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class AdUnitSortCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList adapters;
    public final IKSdkProdWidgetDetailDto detail;

    public AdUnitSortCoroutine(ArrayList adapters, IKSdkProdWidgetDetailDto detail, Continuation completion) {
        super(2, completion);
        this.adapters = adapters;
        this.detail = detail;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdUnitSortCoroutine(this.adapters, this.detail, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        return new AdUnitSortCoroutine(this.adapters, this.detail, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The list comes from OutlinedHelpers.u on the resume value, and each kept triple is
        // appended to it.
        ArrayList list = OutlinedHelpers.u(result);
        Iterable<IKAdapterDto> iterable = adapters;
        IKSdkProdWidgetDetailDto widgetDetail = this.detail;
        for (IKAdapterDto dto : iterable) {
            Iterable<IKAdUnitDto> adData = dto.getAdData();
            // An adapter with null adData adds nothing.
            if (adData != null) {
                for (IKAdUnitDto dto1 : adData) {
                    boolean isAdMob = Intrinsics.areEqual(dto.getAdNetwork(), AdNetwork.AD_MOB.getValue());
                    int priority = 0;
                    String networkName = "";
                    // Only networks other than AdMob and Ad Manager go through the ad size filter.
                    // For example, adType "adaptive" keeps the unit. Any other type except
                    // "normal", including a null type, skips it.
                    if (!isAdMob && !Intrinsics.areEqual(dto.getAdNetwork(), AdNetwork.AD_MANAGER.getValue())) {
                        if (widgetDetail.getAdSize() != null) {
                            IKAdSizeDto adSize = widgetDetail.getAdSize();
                            String adType = null;
                            if (!Intrinsics.areEqual(adSize != null ? adSize.getAdType() : null, "normal")) {
                                IKAdSizeDto adSize1 = widgetDetail.getAdSize();
                                if (adSize1 != null) {
                                    adType = adSize1.getAdType();
                                }
                                if (!Intrinsics.areEqual(adType, "adaptive")) {
                                    // The filter reads only the widget detail, so when it skips
                                    // one unit it skips every unit of every filtered network.
                                    continue;
                                }
                            }
                        }
                        // A null network name becomes "" and a null show priority becomes 0, so
                        // the first two triple slots are never null.
                        String adNetwork = dto.getAdNetwork();
                        if (adNetwork != null) {
                            networkName = adNetwork;
                        }
                        Integer showPriority = dto.getShowPriority();
                        if (showPriority != null) {
                            priority = showPriority;
                        }
                        Integer integer = new Integer(priority);
                        list.add(new Triple(networkName, integer, dto1));
                        continue;
                    }
                    // AdMob and Ad Manager units come here without the size check and get the same
                    // defaults.
                    String adNetwork = dto.getAdNetwork();
                    if (adNetwork != null) {
                        networkName = adNetwork;
                    }
                    Integer showPriority = dto.getShowPriority();
                    if (showPriority != null) {
                        priority = showPriority;
                    }
                    Integer integer = new Integer(priority);
                    list.add(new Triple(networkName, integer, dto1));
                }
            }
        }
        // Example: show priorities 1 and 3 put the 3 first. For equal show priorities, adPriority
        // decides. sortedWith is stable, so full ties keep adapter order.
        return CollectionsKt.sortedWith(list, new AdUnitPriorityComparator(new PairSecondComparator()));
    }
}
