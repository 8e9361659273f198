/*
 * Computes a banner AdSize for the current orientation from the screen width in
 * density-independent pixels, as a one-step coroutine body that never suspends. AdController
 * supplies the width and the density, the width is divided by the density, and Google Mobile Ads
 * builds the adaptive size from the result. A zero density or any exception yields
 * MEDIUM_RECTANGLE instead.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.controller.AdController;

import kotlinx.coroutines.CoroutineScope;

public final class AdaptiveBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AdManagerAdLoader this$0;

    public AdaptiveBannerSizeCoroutine(AdManagerAdLoader adManagerAdLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adManagerAdLoader;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveBannerSizeCoroutine(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the resume value; the scope argument is only cast, not kept.
        return ((AdaptiveBannerSizeCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AdSize fallback;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            this.this$0.getClass();
            Pair listItem = AdController.getScreenWidthAndDensity(this.$context);
            int intValue = ((Number) listItem.getFirst()).intValue();
            float floatValue = ((Number) listItem.getSecond()).floatValue();
            // Guards the division below: 1080 / 0.0f would give Infinity, which casts to
            // Integer.MAX_VALUE, so a zero density falls back to the fixed rectangle.
            if (floatValue == 0.0f) {
                fallback = AdSize.MEDIUM_RECTANGLE;
                return fallback;
            }
            // Float division truncated toward zero: 1080 px at density 2.75 gives 392.7, which is
            // passed on as 392.
            int i = (int) (intValue / floatValue);
            return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.$context, i);
        } catch (Exception e) {
            // Any failure while reading the screen or building the size is swallowed here,
            // including a pair value that is not a Number, and the fixed rectangle is returned.
            fallback = AdSize.MEDIUM_RECTANGLE;
        }
        return fallback;
    }
}
