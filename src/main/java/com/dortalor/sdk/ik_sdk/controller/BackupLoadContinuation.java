/*
 * Saves the suspended state of AdManager.loadNetworkAds, with list and network kept across
 * suspension. On resumption it stores the result, sets the top bit of label and calls
 * loadNetworkAds again with false, nulls, 0 and itself.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class BackupLoadContinuation extends ContinuationImpl {
    public ArrayList list;
    public AdNetwork network;
    public Object result;
    public int label;

    public BackupLoadContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdManager.loadNetworkAds(false, null, null, 0, (ContinuationImpl) this);
    }
}
