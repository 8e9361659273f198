/*
 * Starts a banner load on an AdManagerAdView as a single-step coroutine body. It records the load
 * start through AdNetworkBase.trackLoadStart and then asks the view to load the given request. It
 * returns Unit right away, so the ad itself arrives later through whatever listener is attached to
 * the view, not through this coroutine's result.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManagerAdView $adView;
    public final String $adNetwork;
    public final String $adUnitId;
    /**
     * Start time captured by the caller, handed to trackLoadStart together with the index, unit id
     * and network.
     */
    public final long $realApiStartTimestamp;
    public final int $index;
    public final AdManagerAdRequest $request;
    public final BannerAdManager this$0;

    public BannerLoadCoroutine(BannerAdManager bannerAdManager, long realApiStartTimestamp, int index, String adUnitId, String adNetwork, AdManagerAdView adView, AdManagerAdRequest request, Continuation completion) {
        super(2, completion);
        this.this$0 = bannerAdManager;
        this.$realApiStartTimestamp = realApiStartTimestamp;
        this.$index = index;
        this.$adUnitId = adUnitId;
        this.$adNetwork = adNetwork;
        this.$adView = adView;
        this.$request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerLoadCoroutine(this.this$0, this.$realApiStartTimestamp, this.$index, this.$adUnitId, this.$adNetwork, this.$adView, this.$request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance from the captured values and runs it immediately with
        // Unit as the resume value; the scope argument is cast but not stored.
        return ((BannerLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Tracking runs before loadAd, so the start is recorded before the request goes out and
        // before any load result can come back.
        AdNetworkBase.trackLoadStart(this.this$0, this.$realApiStartTimestamp, this.$index, this.$adUnitId, this.$adNetwork);
        this.$adView.loadAd(this.$request);
        return Unit.INSTANCE;
    }
}
