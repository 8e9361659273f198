/*
 * Keeps the network name, screen, listener, manager, widget details and error of
 * AdManager.showAdNetwork between suspensions, and calls that method again on the same manager
 * when resumed.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

// Continuation state for AdManager.showAdNetwork.
public final class ShowAdNetworkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManager this$0;

    public ShowAdNetworkContinuation(AdManager manager, ContinuationImpl completion) { super(completion); this.this$0 = manager; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The casts select the showAdNetwork overload that takes a RetryAdListener and a
        // ContinuationImpl; all nulls are placeholders, since the sign bit marks a resume.
        return this$0.showAdNetwork((String) null, (RetryAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }

    /**
     * The listener slot is typed as the general AdEventListener2, so any listener implementation
     * can be kept here while suspended.
     */
    public String adNetwork; public String screen; public AdEventListener2 listener; public AdManager manager;
    public IKSdkProdWidgetDetailDto item; public IKAdError error;
}
