/*
 * Keeps the state of NativeCollapseController.loadAdForNetwork while it is suspended. On resume it
 * stores the result, sets the top bit of label and calls loadAdForNetwork again on the same owner,
 * with null for every argument and itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class AdUnitLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NativeCollapseController owner;

    public AdUnitLoadContinuation(NativeCollapseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (ForwardingAdListener) null, (ContinuationImpl) this);
    }
}
