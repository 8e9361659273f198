/*
 * Starts a rewarded ad load as a single-step coroutine body. It records the load start through
 * AdNetworkBase.trackLoadStart, then calls RewardedAd.load with the captured context, unit id,
 * request and RewardedLoadCallback. It returns Unit right away, so the loaded ad or the error
 * reaches that callback later rather than this coroutine's result.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $adNetwork;
    public final String $adUnitId;
    public final Context $context;
    public final AdManagerAdRequest $request;
    /**
     * Callback handed straight to RewardedAd.load; it holds the listener and the result boxes for
     * this one load.
     */
    public final RewardedLoadCallback $rewardedLoadCallback;
    /**
     * Start time captured by the caller and forwarded unchanged to trackLoadStart.
     */
    public final long $realApiStartTimestamp;
    public final int $index;
    public final RewardedAdManager this$0;

    public RewardedLoadCoroutine(RewardedAdManager rewardedAdManager, long realApiStartTimestamp, int index, String adUnitId, String adNetwork, Context context, AdManagerAdRequest request, RewardedLoadCallback rewardedLoadCallback, Continuation completion) {
        super(2, completion);
        this.this$0 = rewardedAdManager;
        this.$realApiStartTimestamp = realApiStartTimestamp;
        this.$index = index;
        this.$adUnitId = adUnitId;
        this.$adNetwork = adNetwork;
        this.$context = context;
        this.$request = request;
        this.$rewardedLoadCallback = rewardedLoadCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RewardedLoadCoroutine(this.this$0, this.$realApiStartTimestamp, this.$index, this.$adUnitId, this.$adNetwork, this.$context, this.$request, this.$rewardedLoadCallback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh instance from the captured values and runs it with Unit as the
        // resume value; the scope argument is cast but not used.
        return ((RewardedLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Tracking runs before the load call, so the start is recorded before any load result can
        // arrive at the callback.
        AdNetworkBase.trackLoadStart(this.this$0, this.$realApiStartTimestamp, this.$index, this.$adUnitId, this.$adNetwork);
        RewardedAd.load(this.$context, this.$adUnitId, this.$request, this.$rewardedLoadCallback);
        return Unit.INSTANCE;
    }
}
