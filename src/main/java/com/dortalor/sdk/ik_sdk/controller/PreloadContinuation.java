/*
 * Lets ScriptHolder.preloadAll suspend and resume by calling it again on the same holder with this
 * object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ScriptHolder.preloadAll.
public final class PreloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public PreloadContinuation(ScriptHolder holder, ContinuationImpl completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // preloadAll takes only the continuation; the sign bit set above marks this call as a
        // resume.
        return this$0.preloadAll(this);
    }

    /**
     * The holder and two int slots stay here for as long as preloadAll is suspended.
     */
    public ScriptHolder holder; public int index; public int count;
}
