/*
 * Holds the suspended state of the static AdManager.loadAdUnits for its owner, with flag and list
 * saved across suspension; resuming stores the result, sets the top bit of label and calls
 * loadAdUnits(owner, false, this).
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ManagerLoadContinuation extends ContinuationImpl {
    public boolean flag;
    public ArrayList list;
    public Object result;
    public int label;
    public final AdManager owner;

    public ManagerLoadContinuation(AdManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdManager.loadAdUnits(this.owner, false, (ContinuationImpl) this);
    }
}
