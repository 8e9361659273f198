/*
 * Saves the suspended state of AdLogger.loadCoreAd. The public fields give that function room to
 * keep its arguments and locals across a suspension, label tracks where it resumes and result
 * takes the resumed value. invokeSuspend re-enters loadCoreAd with this object as the continuation
 * and passes null, 0 and false for every other argument.
 */
package com.dortalor.sdk.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.ads.AdView;

public final class AdLoggerContinuation extends ContinuationImpl {
    public AdLogger logger;
    public Object adNetwork;
    public Object adUnit;
    public String adUnitId;
    public String placement;
    public Object callback;
    public Object error;
    public Object adSize;
    public Object listener;
    public AdView adView;
    public AdView bannerView;
    public int adType;
    public int adPriority;
    public long startTime;
    public Object result;
    public int label;
    public final AdLogger this$0;

    public AdLoggerContinuation(AdLogger adLogger, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AdLogger.loadCoreAd(this.this$0, null, null, null, null, 0, false, null, this);
    }
}
