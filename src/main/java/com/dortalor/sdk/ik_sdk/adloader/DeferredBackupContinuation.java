/*
 * Holds the resume state for AdLoaderController.loadAdUnitWithLoader, including the
 * CompletableDeferred it waits on, and re-enters that suspend method when the coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.controller.AdController;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredBackupContinuation extends ContinuationImpl {
    /**
     * Keeps the deferred across the suspension so that the resumed call can still await it.
     */
    public CompletableDeferred savedDeferred;
    public Object result;
    public int label;
    public final AdLoaderController controller;

    public DeferredBackupContinuation(AdLoaderController adLoaderController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = adLoaderController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resume using the sign bit of label. The arguments are null, and this
        // continuation is passed on.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAdUnitWithLoader((AdController) null, (String) null, (IKAdUnitDto) null, (AdListenerForwarder) null, this);
    }
}
