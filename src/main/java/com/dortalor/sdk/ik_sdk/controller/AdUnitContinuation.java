/*
 * Holds the suspended state of AdManager.loadAdUnit, keeping the deferred across a suspension.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CompletableDeferred;

public final class AdUnitContinuation extends ContinuationImpl {

    public int label;

    public final AdManager owner;

    public CompletableDeferred deferred;

    public Object result;

    public AdUnitContinuation(AdManager owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Null is passed for all four parameters, so a resumed loadAdUnit has to draw its state
        // from this object rather than from its arguments.
        return owner.loadAdUnit(null, null, null, null, this);
    }
}
