/*
 * Holds the suspended state of AdRepository.loadWidgetAd, keeping config, network, adUnit,
 * scriptName and deferred across suspension. Resuming stores the incoming value in value rather
 * than result, sets the top bit of label and calls loadWidgetAd with a null script name and widget
 * detail, plus itself.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import kotlinx.coroutines.CompletableDeferred;

public final class ProdWidgetContinuation extends ContinuationImpl {
    public Object config;
    public Object network;
    public Object adUnit;
    public String scriptName;
    public Object result;
    public CompletableDeferred deferred;
    public Object value;
    public int label;
    public final AdRepository owner;

    public ProdWidgetContinuation(AdRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadWidgetAd((String) null, (IKSdkProdWidgetDetailDto) null, (ContinuationImpl) this);
    }
}
