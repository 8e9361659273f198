package com.dortalor.sdk.ik_sdk.adloader;

import app.support.pg0;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class ShowAdContinuation extends pg0 {
    public ArrayList list;
    public AdNetwork network;
    public Object result;
    public int label;

    public ShowAdContinuation(pg0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdLoaderController.collectAds(false, null, null, 0, this);
    }
}
