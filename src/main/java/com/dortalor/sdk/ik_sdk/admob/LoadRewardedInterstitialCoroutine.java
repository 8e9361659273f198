/*
 * Starts a rewarded interstitial ad load for AdMobSource inside a coroutine. The body logs the
 * load start with the captured start time, type, unit id and placement, then calls
 * RewardedInterstitialAd.load with the captured request and RewardedInterstitialLoadCallback and
 * returns immediately. The loaded ad or error reaches the caller only through that callback.
 * create copies all captured values into a new instance for the given continuation, and invoke
 * runs that copy with Unit.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRewardedInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdMobSource this$0;
    public final long $startTime;
    public final int $adType;
    public final String $adUnitId;
    public final String $placement;
    public final Context $context;
    public final AdRequest $request;
    public final RewardedInterstitialLoadCallback $callback;

    public LoadRewardedInterstitialCoroutine(AdMobSource adMobSource, long startTime, int adType, String adUnitId, String placement, Context context, AdRequest adRequest, RewardedInterstitialLoadCallback rewardedInterstitialLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobSource;
        this.$startTime = startTime;
        this.$adType = adType;
        this.$adUnitId = adUnitId;
        this.$placement = placement;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = rewardedInterstitialLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRewardedInterstitialCoroutine(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRewardedInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The start is logged before the load call, so the start record comes before any outcome
        // that the callback reports.
        AdNetworkBase.logLoadStart(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement);
        RewardedInterstitialAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        // Finishes without suspending. Completion of this coroutine means only that the load was
        // requested, not that an ad is ready.
        return Unit.INSTANCE;
    }
}
