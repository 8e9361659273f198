/*
 * Keeps the state of AdNetworkBase.fetchAd while it is suspended, including a saved owner and a
 * loaded ad. On resume it stores the result, sets the top bit of label and calls fetchAd again on
 * the same owner with a null argument and itself.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdFetchContinuation extends ContinuationImpl {
    public AdNetworkBase savedOwner;
    public IKSdkBaseLoadedAd loadedAd;
    public Object result;
    public int label;
    public final AdNetworkBase owner;

    public AdFetchContinuation(AdNetworkBase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAd(null, this);
    }
}
