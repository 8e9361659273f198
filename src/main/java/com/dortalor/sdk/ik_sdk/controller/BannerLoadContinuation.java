/*
 * Holds the suspended state of AdRepository.loadAdUnit for its owner. When resumed it records the
 * result, sets the top bit of label and re-enters loadAdUnit with null strings, a null unit and a
 * null listener, plus itself.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class BannerLoadContinuation extends ContinuationImpl {
    public final AdRepository owner;
    public Object result;
    public int label;

    public BannerLoadContinuation(AdRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadAdUnit((String) null, (String) null, (IKAdUnitDto) null, (AdListener2) null, (ContinuationImpl) this);
    }
}
