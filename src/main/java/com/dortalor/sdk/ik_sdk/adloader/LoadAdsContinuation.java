package com.dortalor.sdk.ik_sdk.adloader;

import app.support.Continuation2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

/**
 * Holds the suspended state of collectLoadedAds, including the network and the ad unit list kept
 * across suspension.
 */
public final class LoadAdsContinuation extends Continuation2 {
    public Object data;

    public int label;

    public AdNetwork adNetwork;

    public ArrayList adUnits;

    public LoadAdsContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        this.label |= 0x80000000;
        // The placeholder arguments are not used on resume; the state comes from this
        // continuation.
        return NativeCollapseController.collectLoadedAds(false, null, null, 0, this);
    }
}
