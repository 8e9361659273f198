/*
 * Starts an app-open ad load for AdMobLoader inside a coroutine. The body logs the load start with
 * the captured start time, type, unit id and placement, then calls AppOpenAd.load with the
 * captured request and AppOpenLoadCallback and returns at once. The outcome arrives later through
 * that callback, not through this coroutine's return value. create copies every captured value
 * into a new instance, and invoke runs that copy with Unit.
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
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAppOpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdMobLoader this$0;
    public final long $startTime;
    public final int $adType;
    public final String $adUnitId;
    public final String $placement;
    public final Context $context;
    public final AdRequest $request;
    public final AppOpenLoadCallback $callback;

    public LoadAppOpenAdCoroutine(AdMobLoader adMobLoader, long startTime, int adType, String adUnitId, String placement, Context context, AdRequest adRequest, AppOpenLoadCallback appOpenLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adMobLoader;
        this.$startTime = startTime;
        this.$adType = adType;
        this.$adUnitId = adUnitId;
        this.$placement = placement;
        this.$context = context;
        this.$request = adRequest;
        this.$callback = appOpenLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppOpenAdCoroutine(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement, this.$context, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAppOpenAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The start is logged before the load call, so the start record comes before anything the
        // callback reports.
        AdNetworkBase.logLoadStart(this.this$0, this.$startTime, this.$adType, this.$adUnitId, this.$placement);
        AppOpenAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        // Returns Unit without suspending, so the end of this coroutine says nothing about whether
        // the ad loaded.
        return Unit.INSTANCE;
    }
}
