/*
 * Keeps the network and ad-unit list of NativeCollapseController.collectLoadedAds while that
 * function is suspended.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class LoadAdsContinuation extends ContinuationImpl {
    public Object data;

    public int label;

    public AdNetwork adNetwork;

    public ArrayList adUnits;

    public LoadAdsContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        // The top bit of label marks a resumption, so the false, null and zero arguments do not
        // drive this call.
        return NativeCollapseController.collectLoadedAds(false, null, null, 0, this);
    }
}
