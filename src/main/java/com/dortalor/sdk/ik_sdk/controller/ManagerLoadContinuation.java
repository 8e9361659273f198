package com.dortalor.sdk.ik_sdk.controller;

import app.support.Continuation2;

import java.util.ArrayList;

/**
 * Suspend state for AdManager.loadAdUnits. It keeps the flag and the list across suspensions.
 */
public final class ManagerLoadContinuation extends Continuation2 {
    public boolean flag;
    public ArrayList list;
    public Object result;
    public int label;
    public final AdManager owner;

    public ManagerLoadContinuation(AdManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the passed false is ignored in favour of the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return AdManager.loadAdUnits(this.owner, false, (Continuation2) this);
    }
}
