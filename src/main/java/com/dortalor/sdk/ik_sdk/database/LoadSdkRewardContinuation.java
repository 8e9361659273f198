/*
 * Continuation for DtoFetcher.loadSdkReward. It records the value the suspended call resumes with
 * and its state label, then calls loadSdkReward again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSdkRewardContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final DtoFetcher fetcher;

    public LoadSdkRewardContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = dtoFetcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the function resumes from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.loadSdkReward(this);
    }
}
