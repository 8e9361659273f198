package com.dortalor.sdk.ik_sdk.controller;

import android.content.Context;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ue3;
import app.support.ul1;

import com.google.android.gms.ads.AdSize;

import kotlinx.coroutines.CoroutineScope;

// Computes an anchored adaptive banner size for the current screen width, falling back to AdSize.BANNER.
public final class AdaptiveBannerSizeCoroutine extends tj4 implements ul1 {
    public final AdNetworkAdapter this$0;
    public final Context $context;

    public AdaptiveBannerSizeCoroutine(AdNetworkAdapter adapter, Context context, og0 completion) {
        super(2, completion);
        this.this$0 = adapter;
        this.$context = context;
    }

    @Override
    public final og0 create(Object obj, og0 completion) {
        return new AdaptiveBannerSizeCoroutine(this.this$0, this.$context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdaptiveBannerSizeCoroutine) create((CoroutineScope) obj, (og0) obj2))
                .invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unused, because this body never suspends.
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        try {
            AdNetworkAdapter adapter = this.this$0;
            Context context = this.$context;
            adapter.getClass();
            ue3 metrics = AdNetworkAdapter.screenMetrics(context);
            int intValue = ((Number) metrics.a).intValue();
            float floatValue = ((Number) metrics.b).floatValue();
            // A zero width or density would give a meaningless width, so FULL_WIDTH is used
            // instead. Otherwise the width is intValue / floatValue, truncated, for example 1080 /
            // 2.75 = 392.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.$context, (
                            (intValue == 0 || floatValue == 0.0f) ? AdSize.FULL_WIDTH : (int) (intValue / floatValue)));
        } catch (Exception unused) {
            return AdSize.BANNER;
        }
    }
}
