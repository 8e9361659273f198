/*
 * Keeps the adapter, screen name, unit id and listener of AdNetworkAdapter.loadInlineBanner
 * between suspensions, and calls that method again on the same adapter when the awaited result
 * arrives.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

// Continuation state for AdNetworkAdapter.loadInlineBanner.
public final class BannerInlineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdNetworkAdapter this$0;

    public BannerInlineContinuation(AdNetworkAdapter adapter, ContinuationImpl completion) { super(completion); this.this$0 = adapter; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The casts pick the loadInlineBanner overload that takes a ContinuationImpl; the nulls
        // are placeholders, since the sign bit set above marks a resume.
        return this$0.loadInlineBanner((String) null, (IKSdkProdWidgetDetailDto) null, (AdEventListener2) null, (ContinuationImpl) this);
    }

    public AdNetworkAdapter adapter; public String screenName; public String unitId;
    public AdEventListener2 listener;
}
