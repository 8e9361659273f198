/*
 * Holds the suspended state of AdLoader.loadWithCallbacks, keeping the deferred across a
 * suspension.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredContinuation extends ContinuationImpl {

    public int label;

    public final AdLoader owner;

    public CompletableDeferred deferred;

    public Object result;

    public DeferredContinuation(AdLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Null is passed for all five parameters, so a resumed loadWithCallbacks has to draw its
        // state from this object rather than from its arguments.
        return owner.loadWithCallbacks(null, null, null, null, null, this);
    }
}
