/*
 * Holds the resume state for a suspended AdShowController.await call: the resumed value goes into
 * result, label carries the step plus a resume flag, and resuming re-enters await with this same
 * object.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoaderContinuation extends ContinuationImpl {
    public AdShowController loader;

    public Object result;
    public final AdShowController controller;
    public int label;
    public long startTime;

    public AdLoaderContinuation(AdShowController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        return controller.await(0L, this);
    }
}
