package com.dortalor.sdk.ik_sdk.adloader;

import app.support.Continuation2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

/**
 * Holds the resume state for a suspended loadAdUnitWithListener call on the ad loader controller.
 */
public final class BackupAdContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AdLoaderController controller;

    public BackupAdContinuation(AdLoaderController adLoaderController, Continuation2 continuation) {
        super(continuation);
        this.controller = adLoaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdUnitWithListener((String) null, (String) null, (IKAdUnitDto) null, (AdListenerForwarder) null, this);
    }
}
