/*
 * Holds the suspended state of AdShowController.tryShowAdapters: the controller, screen, listener,
 * widget config, error and network saved between suspension points, along with the raw result and
 * the label.
 */
package com.dortalor.sdk.ik_sdk.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

/**
 * Continuation for tryShowAdapters.
 */
public final class ShowAdContinuation extends ContinuationImpl {

    public AdShowController controller;
    public String screen;
    public AdEventListener2 listener;
    public IKSdkProdWidgetDetailDto itemAds;
    public IKAdError error;
    public String adNetwork;
    public Object rawResult;
    public int labelState;
    /**
     * This is the controller whose tryShowAdapters method this continuation enters again.
     */
    public final AdShowController owner;

    public ShowAdContinuation(AdShowController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // The sign bit on the label marks a resumption, and tryShowAdapters is then entered again
        // with this continuation carrying the saved fields.
        this.labelState |= Integer.MIN_VALUE;
        return owner.tryShowAdapters((String) null, (RetryAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, this);
    }
}
