/*
 * Lets ScriptHolder.loadScripts suspend and resume by calling it again on the same holder, passing
 * this object as the continuation.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ScriptHolder.loadScripts.
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public LoadContinuation(ScriptHolder holder, Continuation completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The false argument is only a placeholder; the sign bit set above tells loadScripts to
        // resume from saved state instead of starting over.
        return this$0.loadScripts(false, this);
    }

    public ScriptHolder holder;
}
