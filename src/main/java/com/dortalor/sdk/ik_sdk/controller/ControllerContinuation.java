/*
 * Lets ScriptHolder.startController suspend and resume by calling it again on the same holder with
 * this object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ScriptHolder.startController.
public final class ControllerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public ControllerContinuation(ScriptHolder holder, ContinuationImpl completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // startController takes only the continuation, and the sign bit set above marks this call
        // as a resume rather than a fresh start.
        return this$0.startController(this);
    }

    public ScriptHolder holder;
}
