/*
 * Keeps the state of the static AdLoaderController.collectAds while it is suspended: a list, an
 * AdNetwork and the label. On resume it sets the top bit of label and calls collectAds with false,
 * null, null, 0 and itself.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class ShowAdContinuation extends ContinuationImpl {
    public ArrayList list;
    public AdNetwork network;
    public Object result;
    public int label;

    public ShowAdContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdLoaderController.collectAds(false, null, null, 0, this);
    }
}
