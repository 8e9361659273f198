/*
 * Keeps the screen name, listener, network name, widget details and error of
 * ScriptHolder.backupShow between suspensions, and calls that method again with itself as the
 * continuation when resumed.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

// Continuation state for ScriptHolder.backupShow.
public final class BackupShowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public BackupShowContinuation(ScriptHolder holder, ContinuationImpl completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The casts select the backupShow overload that takes a RetryAdListenerAlt and a
        // ContinuationImpl; every null is a placeholder, because the set sign bit marks this call
        // as a resume.
        return this$0.backupShow((String) null, (RetryAdListenerAlt) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (ContinuationImpl) this);
    }

    public String screenName; public AdEventListener2 listener; public String adNetworkName;
    public ScriptHolder holder; public IKSdkProdWidgetDetailDto itemAds; public IKAdError error;
}
