/*
 * Saves the suspended state of AdMobInterstitialLoader.loadCoreAd. The public fields give that
 * function room to keep its loader, ad unit, callback, placement, context, type, priority and
 * start time across a suspension, and this$0 fixes the loader instance. invokeSuspend stores the
 * resumed value in result and re-enters loadCoreAd with this object as the continuation, passing
 * null, 0 and false for the other arguments.
 */
package com.dortalor.sdk.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback;

public final class AdMobInterstitialLoaderContinuation extends ContinuationImpl {
    public AdMobInterstitialLoader loader;
    public Object adNetwork;
    public Object adUnit;
    public String adUnitId;
    public AdLoadCallback callback;
    public String placement;
    public Context context;
    public int adType;
    public int adPriority;
    public long startTime;
    public Object result;
    public int label;
    public final AdMobInterstitialLoader this$0;

    public AdMobInterstitialLoaderContinuation(AdMobInterstitialLoader adMobInterstitialLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adMobInterstitialLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
