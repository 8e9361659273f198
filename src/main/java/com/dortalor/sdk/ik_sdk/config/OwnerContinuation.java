/*
 * Holds the resume value and step label for EventFlusher.runTask on a given EventFlusher. When
 * resumed, it sets the label's top bit and calls runTask again with itself.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public final EventFlusher owner;
    public Object result;
    public int label;

    public OwnerContinuation(EventFlusher flusher, ContinuationImpl andVerifyContinuation) {
        super(andVerifyContinuation);
        this.owner = flusher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runTask(this);
    }
}
