/*
 * Holds the suspended state of AdManager.loadWithFlag for its owner, with current saved as a
 * field; resuming stores the result, sets the top bit of label and calls loadWithFlag(false,
 * this).
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerFlagContinuation extends ContinuationImpl {
    public AdManager current;
    public Object result;
    public int label;
    public final AdManager owner;

    public ManagerFlagContinuation(AdManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadWithFlag(false , this);
    }
}
