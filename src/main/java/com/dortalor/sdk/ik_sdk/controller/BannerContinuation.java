package com.dortalor.sdk.ik_sdk.controller;

import app.support.pg0;

// Continuation state for AdNetworkAdapter.loadBanner.
public final class BannerContinuation extends pg0 {
    public int label;
    public Object result;
    public final AdNetworkAdapter this$0;

    public BannerContinuation(AdNetworkAdapter adapter, pg0 completion) { super(completion); this.this$0 = adapter; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resume, so loadBanner restores its state from this object instead of the null
        // argument.
        label |= Integer.MIN_VALUE;
        return AdNetworkAdapter.loadBanner(this$0, null, this);
    }
}
