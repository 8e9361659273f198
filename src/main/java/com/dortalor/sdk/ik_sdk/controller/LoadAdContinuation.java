package com.dortalor.sdk.ik_sdk.controller;

import app.support.Continuation2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Suspend state for AdRepository.loadAdUnitWithController. It also holds the deferred across
 * suspensions.
 */
public final class LoadAdContinuation extends Continuation2 {
    public final AdRepository owner;
    public Object result;
    public CompletableDeferred deferred
            ;
    public int label;

    public LoadAdContinuation(AdRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the null arguments that follow are ignored in favour
        // of the saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAdUnitWithController((AdController) null, (String) null, (IKAdUnitDto) null, (AdListener2) null, (Continuation2) this);
    }
}
