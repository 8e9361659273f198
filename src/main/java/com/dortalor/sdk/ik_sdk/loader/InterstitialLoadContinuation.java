/*
 * Holds the resumable state of AdManagerSource.loadCoreAd: result receives the resume value and
 * label records progress. The other public fields are not set in this class, so they are left for
 * loadCoreAd to fill and read while the call is suspended.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public String adNetwork;
    public AdLoadCallback callback;
    public int label;
    public Object result;
    public final AdManagerSource adManagerSource;
    public Object loadResult;
    public Context context;
    public long timestamp;
    public String adUnitId;
    public AdManagerSource manager;
    public Object adHolder;
    public int attempt;
    public int position;

    public InterstitialLoadContinuation(AdManagerSource adManagerSource, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerSource = adManagerSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadCoreAd with this object as its last argument; result and label
        // must be updated above before this call.
        return this.adManagerSource.loadCoreAd(null, null, null, null, 0, false, null, this);
    }
}
