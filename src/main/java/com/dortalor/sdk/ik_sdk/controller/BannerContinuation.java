/*
 * Lets the static AdNetworkAdapter.loadBanner suspend and resume by calling it again with this
 * object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AdNetworkAdapter.loadBanner.
public final class BannerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdNetworkAdapter this$0;

    public BannerContinuation(AdNetworkAdapter adapter, ContinuationImpl completion) { super(completion); this.this$0 = adapter; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume, so the null argument below serves only as a
        // placeholder.
        label |= Integer.MIN_VALUE;
        return AdNetworkAdapter.loadBanner(this$0, null, this);
    }
}
