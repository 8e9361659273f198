/*
 * Holds the resume state for AdLoaderController.loadAdUnitWithListener and re-enters that suspend
 * method when the coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class BackupAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdLoaderController controller;

    public BackupAdContinuation(AdLoaderController adLoaderController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = adLoaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume rather than a new call. The arguments passed on are
        // all null.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdUnitWithListener((String) null, (String) null, (IKAdUnitDto) null, (AdListenerForwarder) null, this);
    }
}
