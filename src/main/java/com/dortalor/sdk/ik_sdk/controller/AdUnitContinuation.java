package com.dortalor.sdk.ik_sdk.controller;

import app.support.pg0;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Saved state for a suspended loadAdUnit call, resumed through invokeSuspend.
 */
public final class AdUnitContinuation extends pg0 {

    public int label;

    public final AdManager owner;

    public CompletableDeferred deferred;

    public Object result;

    public AdUnitContinuation(AdManager owner, pg0 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.loadAdUnit(null, null, null, null, this);
    }
}
