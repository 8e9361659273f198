package com.dortalor.sdk.ik_sdk.controller;

import app.support.og0;
import app.support.pg0;

// Continuation state for ScriptHolder.loadScripts.
public final class LoadContinuation extends pg0 {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public LoadContinuation(ScriptHolder holder, og0 completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resume, so loadScripts ignores the false argument.
        label |= Integer.MIN_VALUE;
        return this$0.loadScripts(false, this);
    }

    /**
     * The holder saved across suspension.
     */
    public ScriptHolder holder;
}
