/*
 * Computes a banner ad size for AdMobAdLoader as a coroutine body with no suspension points. It
 * reads the screen width and density for the captured Context, converts the width to dp and
 * requests an inline adaptive banner of that width with a maximum height of 250. A zero density or
 * any exception yields AdSize.MEDIUM_RECTANGLE instead. create and invoke both build a fresh
 * instance that carries the same loader and Context.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.controller.AdNetworkAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class AdaptiveBannerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdMobAdLoader this$0;
    public final Context $context;

    public AdaptiveBannerSizeCoroutine(AdMobAdLoader adMobAdLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobAdLoader;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveBannerSizeCoroutine(this.this$0, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new AdaptiveBannerSizeCoroutine(this.this$0, this.$context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            AdMobAdLoader adMobAdLoader = this.this$0;
            Context context = this.$context;
            adMobAdLoader.getClass();
            Pair listItem = AdNetworkAdapter.getScreenWidthAndDensity(context);
            int adWidth = ((Number) listItem.getFirst()).intValue();
            float density = ((Number) listItem.getSecond()).floatValue();
            // With a zero density the float division below would give infinity, so the fixed
            // 300x250 medium rectangle is returned instead.
            if (density == 0.0f) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // Pixels divided by density give dp. For example, 1080 px at density 2.75 is 392.7,
            // which truncates to 392.
            int i = (int) (adWidth / density);
            // Inline adaptive banners are requested at least 300dp wide.
            if (i < 300) {
                i = 300;
            }
            AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(i, 250);
            return inlineAdaptiveBannerAdSize;
        } catch (Exception e) {
            return AdSize.MEDIUM_RECTANGLE;
        }
    }
}
