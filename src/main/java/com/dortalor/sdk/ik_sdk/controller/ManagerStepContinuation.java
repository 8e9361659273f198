/*
 * Holds the suspended state of AdManager.runLoadSteps, with index, count and current saved across
 * suspension; resuming stores the result, sets the top bit of label and calls runLoadSteps on its
 * owner with itself.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerStepContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public AdManager current;
    public Object result;
    public int label;
    public final AdManager owner;

    public ManagerStepContinuation(AdManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLoadSteps(this);
    }
}
