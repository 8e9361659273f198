package com.dortalor.sdk.ik_sdk.adloader;

import app.support.Continuation2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.controller.AdController;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds the resume state for a suspended loadAdUnitWithLoader call on the ad loader controller,
 * including the pending deferred.
 */
public final class DeferredBackupContinuation extends Continuation2 {
    public CompletableDeferred savedDeferred;
    public Object result;
    public int label;
    public final AdLoaderController controller;

    public DeferredBackupContinuation(AdLoaderController adLoaderController, Continuation2 continuation) {
        super(continuation);
        this.controller = adLoaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdUnitWithLoader((AdController) null, (String) null, (IKAdUnitDto) null, (AdListenerForwarder) null, this);
    }
}
