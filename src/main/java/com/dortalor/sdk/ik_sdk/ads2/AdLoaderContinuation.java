package com.dortalor.sdk.ik_sdk.ads2;

import app.support.Continuation2;

/**
 * Continuation state for AdShowController.await; label carries the resume state.
 */
public final class AdLoaderContinuation extends Continuation2 {
    public AdShowController loader;

    public Object result;
    public final AdShowController controller;
    public int label;
    public long startTime;

    public AdLoaderContinuation(AdShowController controller, Continuation2 completion) {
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
