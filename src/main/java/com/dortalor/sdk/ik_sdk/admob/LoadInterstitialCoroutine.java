/*
 * Starts an interstitial ad load for AdMobInterstitialLoader inside a coroutine. The body logs the
 * load start with the captured start time, type, unit id and placement, then calls
 * InterstitialAd.load with the captured request and InterstitialLoadCallback and returns
 * immediately. The loaded ad or error reaches the caller only through that callback. create copies
 * all captured values into a new instance for the given continuation, and invoke runs that copy
 * with Unit.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class LoadInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdMobInterstitialLoader this$0;
    public final long $startTime;
    public final int $adType;
    public final String $adUnitId;
    public final String $placement;
    public final Context $context;
    public final AdRequest $request;
    public final InterstitialLoadCallback $callback;

    public LoadInterstitialCoroutine(AdMobInterstitialLoader adMobInterstitialLoader, long startTime, int adType, String adUnitId, String placement, Context context, AdRequest adRequest, InterstitialLoadCallback interstitialLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobInterstitialLoader;
        this.$startTime = startTime;
        this.$adType = adType;
        this.$adUnitId = adUnitId;
        this.$placement = placement;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = interstitialLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadInterstitialCoroutine(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The start is logged first, so the start record always comes before any load outcome
        // reported by the callback.
        AdNetworkBase.logLoadStart(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement);
        InterstitialAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        // Finishes without suspending. When this coroutine completes, the load has only been
        // requested, not finished.
        return Unit.INSTANCE;
    }
}
