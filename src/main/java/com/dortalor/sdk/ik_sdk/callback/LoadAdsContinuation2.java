/*
 * Holds the suspended state of NativeFullScreenController.loadAndShowAdapterAd across its
 * suspension points: the saved locals, the last result and the label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

/**
 * Continuation for loadAndShowAdapterAd.
 */
public final class LoadAdsContinuation2 extends ContinuationImpl {

    public Object savedValue;
    public String screen;
    public String adNetwork;
    public IKAdapterDto adapter;
    public Object result;
    public int labelState;
    public final NativeFullScreenController loader;

    public LoadAdsContinuation2(NativeFullScreenController loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this continuation as being resumed before the
        // method is entered again with it.
        this.labelState |= Integer.MIN_VALUE;
        // The result was stored in the field above first, so it is in place when the method reads
        // this continuation.
        return loader.loadAndShowAdapterAd((String) null, (IKSdkProdWidgetDetailDto) null, this);
    }
}
