/*
 * Keeps the state of AdLoaderController.loadScreen while it is suspended: a flag, a list and the
 * label. On resume it stores the result, sets the top bit of label and calls the static loadScreen
 * with the owner, false and itself.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ScreenLoadContinuation extends ContinuationImpl {
    public boolean flag;
    public ArrayList list;
    public Object result;
    public int label;
    public final AdLoaderController owner;

    public ScreenLoadContinuation(AdLoaderController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdLoaderController.loadScreen(this.owner, false, this);
    }
}
