/*
 * A one-step coroutine body that records the start of a banner load, then asks the AdView to load
 * a request built from the captured builder. It carries every value it needs as fields, so create
 * can copy it for a new continuation and invoke runs that copy. invokeSuspend never suspends and
 * returns Unit once loadAd has been called.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdViewBuilderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoader owner;
    public final long startTime;
    public final int adType;
    public final String adUnitId;
    public final String adPlacement;
    public final AdView adView;
    public final AdRequest.Builder requestBuilder;

    public LoadAdViewBuilderCoroutine(
            AdLoader adLogger,
            long j,
            int i,
            String str,
            String str2,
            AdView adView,
            AdRequest.Builder builder,
            Continuation continuation) {
        super(2, continuation);
        this.owner = adLogger;
        this.startTime = j;
        this.adType = i;
        this.adUnitId = str;
        this.adPlacement = str2;
        this.adView = adView;
        this.requestBuilder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only the continuation differs between copies.
        return new LoadAdViewBuilderCoroutine(
                this.owner,
                this.startTime,
                this.adType,
                this.adUnitId,
                this.adPlacement,
                this.adView,
                this.requestBuilder,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdViewBuilderCoroutine)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this body was resumed with a failure, before any tracking or loading
        // happens.
        ResultKt.throwOnFailure(obj);
        // Tracking runs before loadAd so the start is recorded ahead of any load callback;
        // AdView.loadAd is meant to be called on the main thread, so this body depends on where it
        // is launched.
        AdNetworkBase.trackLoadStart(
                this.owner, this.startTime, this.adType, this.adUnitId, this.adPlacement);
        // The request is built here, at run time, from the builder's current settings.
        this.adView.loadAd(this.requestBuilder.build());
        return Unit.INSTANCE;
    }
}
