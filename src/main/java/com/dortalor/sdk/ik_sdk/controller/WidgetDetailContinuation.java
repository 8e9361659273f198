/*
 * Holds the suspended state of AdManager.loadWidgetDetail: script name, network name and adapter
 * survive a suspension.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

public final class WidgetDetailContinuation extends ContinuationImpl {

    public int label;

    public Object resultValue;

    public final AdManager owner;

    public String scriptName;

    public String adNetworkName;

    public IKAdapterDto adapter;

    public Object result;

    public WidgetDetailContinuation(AdManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into resultValue, not into the result field.
        resultValue = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Both parameters are passed as null, so a resumed loadWidgetDetail relies on the fields
        // above.
        return owner.loadWidgetDetail(null, null, this);
    }
}
