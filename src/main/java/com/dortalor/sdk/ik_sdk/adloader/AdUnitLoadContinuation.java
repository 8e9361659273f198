package com.dortalor.sdk.ik_sdk.adloader;

import app.support.pg0;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class AdUnitLoadContinuation extends pg0 {
    public Object result;
    public int label;
    public final NativeCollapseController owner;

    public AdUnitLoadContinuation(NativeCollapseController owner, pg0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdForNetwork((String) null, (String) null, (IKAdUnitDto) null, (ForwardingAdListener) null, (pg0) this);
    }
}
