package com.dortalor.sdk.ik_sdk.controller;

import app.support.b32;
import app.support.g90;
import app.support.h1;
import app.support.mv4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a flat list of ad units from all adapters, skipping units whose network cannot take the
 * widget's size, then sorts them by priority.
 */
public final class AdQueueBuilder extends tj4 implements ul1 {
    public final ArrayList adapters;

    public final IKSdkProdWidgetDetailDto widgetDetail;

    public AdQueueBuilder(ArrayList list, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto, og0 continuation) {
        super(2, continuation);
        this.adapters = list;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    @Override
    public og0 create(Object obj, og0 continuation) {
        return new AdQueueBuilder(this.adapters, this.widgetDetail, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AdQueueBuilder) (create((CoroutineScope) obj, (og0) obj2))).invokeSuspend(nz4.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        ArrayList items = h1.u(result);
        Iterator<IKAdapterDto> iterator = ((Iterable<IKAdapterDto>) this.adapters).iterator();

        while (iterator.hasNext()) {
            IKAdapterDto adDataDto = iterator.next();
            // An adapter with no ad data list adds nothing.
            List adUnitList = adDataDto.getAdData();
            if (adUnitList != null) {

                Iterator<IKAdUnitDto> units = adUnitList.iterator();
                while (units.hasNext()) {
                    IKAdUnitDto iKAdUnitDto = units.next();

                    // networks other than AdMob and Ad Manager only take normal or adaptive sizes
                    if ((!b32.K(adDataDto.getAdNetwork(), AdNetwork.AD_MOB.getValue()) && !b32.K(adDataDto.getAdNetwork(), AdNetwork.AD_MANAGER.getValue())) && (this.widgetDetail.getAdSize() != null && !b32.K(this.widgetDetail.getAdSize().getAdType(), "normal") && !b32.K(this.widgetDetail.getAdSize().getAdType(), "adaptive"))) {
                        continue;
                    }

                    String adNetwork = adDataDto.getAdNetwork();
                    if (adNetwork == null) {
                        // A missing network name becomes the empty string so the item still has a
                        // non-null network.
                        adNetwork = "";
                    }

                    Integer priority = adDataDto.getShowPriority();
                    // A missing show priority counts as 0, the lowest in a descending sort.
                    if (priority == null) {
                        priority = 0;
                    }

                    mv4 item = new mv4(adNetwork, priority, iKAdUnitDto);
                    items.add(item);
                }
            }
        }

        // Sorts by show priority descending, then ad priority descending; e.g. show priorities 3,
        // 1, 3 put both 3s first, ordered by ad priority.
        return g90.g1(items, new AdUnitPriorityComparator(new ShowPriorityComparator()));
    }
}
