/*
 * Holds the suspended state of EventFlusher.runLocked for one EventFlusher instance, including the
 * Mutex saved across suspension. When resumed, it calls runLocked again with itself.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends ContinuationImpl {

    public final EventFlusher owner;
    public Mutex mutex;
    public Object result;
    public int label;

    public MutexContinuation(EventFlusher fetcher, ContinuationImpl andVerifyContinuation) {
        super(andVerifyContinuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runLocked(this);
    }
}
