package com.dortalor.sdk.ik_sdk.adloader;

import app.support.pg0;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAdContinuation extends pg0 {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final NativeCollapseController owner;

    public DeferredAdContinuation(NativeCollapseController owner, pg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAndAwait(null, null, null, null, null, this);
    }
}
