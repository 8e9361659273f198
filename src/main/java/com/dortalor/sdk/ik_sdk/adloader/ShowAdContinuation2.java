/*
 * Holds the state of NativeCollapseController.loadAndShowAdFlow between suspensions. It keeps the
 * screen, listener, widget detail, error, a pending result, a counter and the controller whose
 * flow is running.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class ShowAdContinuation2 extends ContinuationImpl {
    public Object data;

    public int label;

    public NativeCollapseController controller;

    public String screen;

    public AdEventListener2 listener;

    public IKSdkProdWidgetDetailDto itemAds;

    public IKAdError error;

    public Object pendingResult;

    public int counter;

    public final NativeCollapseController outer;

    public ShowAdContinuation2(NativeCollapseController outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        this.label = (this.label | 0x80000000);
        // The top bit of label tells loadAndShowAdFlow that it is resuming. Every null argument is
        // then replaced by the values saved in this object.
        return outer.loadAndShowAdFlow((String) null, (RetryAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, this);
    }
}
