/*
 * Holds the suspended state of EventFlusher.loadConfig: the value it was resumed with, its step
 * label and a saved string and int. When resumed, it re-enters loadConfig with itself.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String savedTag;
    public int savedIndex;

    public ConfigLoadContinuation(ContinuationImpl andVerifyContinuation) {
        super(andVerifyContinuation);
        EventFlusher thisFetcher = EventFlusher.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set before re-entering loadConfig, so the low bits that
        // record the step stay as they were.
        this.label |= Integer.MIN_VALUE;
        return EventFlusher.loadConfig(this);
    }
}
