package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Keeps the state of NativeCollapseController.loadAndAwait while it is suspended, including the
 * CompletableDeferred it waits on. On resume it stores the result, sets the top bit of label and
 * calls loadAndAwait again with null arguments and itself.
 */
public final class DeferredAdContinuation extends ContinuationImpl {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final NativeCollapseController owner;

    public DeferredAdContinuation(NativeCollapseController owner, ContinuationImpl completion) {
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
