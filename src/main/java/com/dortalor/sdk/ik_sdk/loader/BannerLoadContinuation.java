/*
 * Holds the resumable state of RewardedAdManager.loadCoreAd: label tracks how far the run has got
 * and result takes the value it is resumed with. Nothing in this class sets the other public
 * fields, so they are left for loadCoreAd to fill and read.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback;

public final class BannerLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RewardedAdManager this$0;
    public RewardedAdManager manager;
    public Context context;
    public String adUnitId;
    public int position;
    public String adNetwork;
    public AdLoadCallback callback;
    public long timestamp;
    public Object adHolder;
    public int attempt;
    public Object loadResult;

    public BannerLoadContinuation(RewardedAdManager rewardedAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rewardedAdManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadCoreAd with this object as its last argument, only after result
        // and label are updated above, so these three steps must stay in this order.
        return this.this$0.loadCoreAd(null, null, null, null, 0, false, null, this);
    }

}
