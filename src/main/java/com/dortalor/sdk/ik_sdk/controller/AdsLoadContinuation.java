/*
 * Carries ScriptHolder.loadAds across its suspension points, keeping a value, a list and a flag
 * alive between them, and calls loadAds again on resume.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

// Continuation state for ScriptHolder.loadAds.
public final class AdsLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScriptHolder this$0;

    public AdsLoadContinuation(ScriptHolder holder, ContinuationImpl completion) { super(completion); this.this$0 = holder; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the null and false arguments act only as placeholders
        // for the saved state.
        label |= Integer.MIN_VALUE;
        return ScriptHolder.loadAds(this$0, null, false, this);
    }

    public Object savedValue; public ArrayList list; public boolean savedFlag;
}
