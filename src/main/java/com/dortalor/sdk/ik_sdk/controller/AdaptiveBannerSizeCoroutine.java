/*
 * Runs as a coroutine body with no suspension point: it gets a pair of screen values from the
 * adapter, divides the first by the second to get a banner width, and asks the ads library for an
 * anchored adaptive size for the current orientation. create copies the captured adapter and
 * context into a fresh instance, and invoke builds one of these and runs it with Unit as its
 * input.
 */
package com.dortalor.sdk.ik_sdk.controller;

import android.content.Context;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.AdSize;

import kotlinx.coroutines.CoroutineScope;

// Computes an anchored adaptive banner size for the current screen width, falling back to AdSize.BANNER.
public final class AdaptiveBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdNetworkAdapter this$0;
    public final Context $context;

    public AdaptiveBannerSizeCoroutine(AdNetworkAdapter adapter, Context context, Continuation completion) {
        super(2, completion);
        this.this$0 = adapter;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AdaptiveBannerSizeCoroutine(this.this$0, this.$context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdaptiveBannerSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was started with a failure result, before any metrics
        // are read.
        ResultKt.throwOnFailure(obj);
        try {
            AdNetworkAdapter adapter = this.this$0;
            Context context = this.$context;
            // Serves only as a null check on the adapter, since screenMetrics is called
            // statically.
            adapter.getClass();
            Pair metrics = AdNetworkAdapter.screenMetrics(context);
            // The first value is divided by the second, e.g. 1080 / 2.75 = 392.7, which is
            // truncated to 392.
            int intValue = ((Number) metrics.getFirst()).intValue();
            float floatValue = ((Number) metrics.getSecond()).floatValue();
            // A zero first value would give a width of 0, and a zero divisor an infinite quotient,
            // so FULL_WIDTH is passed in either case.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.$context, (
                            (intValue == 0 || floatValue == 0.0f) ? AdSize.FULL_WIDTH : (int) (intValue / floatValue)));
        } catch (Exception unused) {
            // Any exception from the lookup, the casts or the size call is swallowed here, so the
            // caller still receives a usable size.
            return AdSize.BANNER;
        }
    }
}
