/*
 * A one-step coroutine body that records the start of a banner load and asks the AdView to load an
 * already built AdRequest. create copies the values into each new instance, and invoke runs the
 * copy with Unit. invokeSuspend never suspends.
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

public final class LoadAdViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLogger owner;
    /**
     * Passed to trackLoadStart as its second argument; this class does nothing else with it.
     */
    public final long timeoutMs;
    public final int adType;
    public final String adUnitId;
    public final String adPlacement;
    public final AdView adView;
    public final AdRequest adRequest;

    public LoadAdViewCoroutine(
            AdLogger adLogger,
            long j,
            int i,
            String str,
            String str2,
            AdView adView,
            AdRequest adRequest,
            Continuation continuation) {
        super(2, continuation);
        this.owner = adLogger;
        this.timeoutMs = j;
        this.adType = i;
        this.adUnitId = str;
        this.adPlacement = str2;
        this.adView = adView;
        this.adRequest = adRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdViewCoroutine(
                this.owner,
                this.timeoutMs,
                this.adType,
                this.adUnitId,
                this.adPlacement,
                this.adView,
                this.adRequest,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdViewCoroutine)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, so neither tracking nor loading happens.
        ResultKt.throwOnFailure(obj);
        // Recorded before loadAd so the start precedes any load callback.
        AdNetworkBase.trackLoadStart(
                this.owner, this.timeoutMs, this.adType, this.adUnitId, this.adPlacement);
        // Unlike the builder variant, every copy made by create shares the same AdRequest object,
        // since the request is fixed at construction.
        this.adView.loadAd(this.adRequest);
        return Unit.INSTANCE;
    }
}
