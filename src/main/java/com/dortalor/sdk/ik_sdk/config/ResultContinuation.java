/*
 * Holds the resume value and step label for EventFlusher.awaitResult on one EventFlusher. When
 * resumed, it sets the label's top bit and re-enters awaitResult with a null first argument and
 * itself.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final EventFlusher owner;
    public Object result;
    public int label;

    public ResultContinuation(EventFlusher fetcher, ContinuationImpl andVerifyContinuation) {
        super(andVerifyContinuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(null, this);
    }
}
