/*
 * Keeps the adapter, requested size and a list of ScriptHolder.resolveBannerSize between
 * suspensions, and calls that method again on the holder when it resumes.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import java.util.ArrayList;

// Continuation state for ScriptHolder.resolveBannerSize.
public final class BannerSizeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public BannerSizeContinuation(ScriptHolder holder, ContinuationImpl completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The nulls are placeholders; the sign bit set just above marks this call as a resume, so
        // the real inputs come from the saved fields.
        return this$0.resolveBannerSize((AdNetworkAdapter) null, (IKAdSizeDto) null, (ContinuationImpl) this);
    }

    public AdNetworkAdapter adapter; public IKAdSizeDto size;
    public ArrayList list;
}
