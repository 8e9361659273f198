/*
 * Computes an inline adaptive banner AdSize from the screen width in density-independent pixels,
 * as a one-step coroutine body that never suspends. The width from AdController is divided by the
 * density and raised to at least 300. Google Mobile Ads then builds the size with a maximum height
 * of 250, and a zero density or any exception yields MEDIUM_RECTANGLE instead.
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

public final class InlineBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final AdManagerAdLoader this$0;

    public InlineBannerSizeCoroutine(AdManagerAdLoader adManagerAdLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adManagerAdLoader;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InlineBannerSizeCoroutine(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InlineBannerSizeCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AdSize inlineAdaptiveBannerAdSize;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            this.this$0.getClass();
            Pair listItem = AdController.getScreenWidthAndDensity(this.$context);
            int intValue = ((Number) listItem.getFirst()).intValue();
            float floatValue = ((Number) listItem.getSecond()).floatValue();
            // Avoids dividing by zero, which would give Infinity or NaN instead of a usable width.
            if (floatValue == 0.0f) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // For example, 720 px at density 2.0 gives 360, and 600 px at 2.625 gives 228.57,
            // truncated to 228.
            int i = (int) (intValue / floatValue);
            // Widths below 300 are raised to 300, so the 228 above becomes 300, while wider
            // screens keep their own value.
            if (i < 300) {
                i = 300;
            }
            // The second argument caps the ad height at 250.
            inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(i, 250);
        } catch (Exception e) {
            // Any failure while reading the screen or building the size falls back to the fixed
            // rectangle.
            inlineAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        }
        return inlineAdaptiveBannerAdSize;
    }
}
