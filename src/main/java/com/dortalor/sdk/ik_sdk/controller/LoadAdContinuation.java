/*
 * Holds the suspended state of AdRepository.loadAdUnitWithController and keeps a
 * CompletableDeferred across suspension. On resumption it saves the result, sets the top bit of
 * label and calls that method again with a null controller, script name, unit and listener, and
 * itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadAdContinuation extends ContinuationImpl {
    public final AdRepository owner;
    public Object result;
    public CompletableDeferred deferred
            ;
    public int label;

    public LoadAdContinuation(AdRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAdUnitWithController((AdController) null, (String) null, (IKAdUnitDto) null, (AdListener2) null, (ContinuationImpl) this);
    }
}
