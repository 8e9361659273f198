package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

/**
 * Holds the locals and resume state of AdLoaderController.loadAndShowAdByMediation, so that the
 * method can continue after each suspension with the same controller, name, listener, widget
 * detail, error, current value and loop index.
 */
public final class ProdWidgetContinuation extends ContinuationImpl {
    public AdLoaderController savedController;
    public String savedName;
    public AdEventListener2 savedListener;
    public IKSdkProdWidgetDetailDto savedWidgetDetail;
    public IKAdError savedError;
    public Object savedValue;
    /**
     * Stores the position reached in the mediation sequence, so a resumed call continues from
     * where it stopped instead of starting again at the beginning.
     */
    public int savedIndex;
    public Object result;
    public int label;
    public final AdLoaderController controller;

    public ProdWidgetContinuation(AdLoaderController adLoaderController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = adLoaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the resumed call that it is continuing rather than starting.
        this.label |= Integer.MIN_VALUE;
        // All arguments are null; the state needed comes from the saved fields above.
        return this.controller.loadAndShowAdByMediation((String) null, (ReloadAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, this);
    }
}
