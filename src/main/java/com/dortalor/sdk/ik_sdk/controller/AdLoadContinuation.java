/*
 * Holds the suspended state of AdLoader.loadAds so the call can pick up where it stopped: loader,
 * pageIndex and attempt carry values across a suspension, and invokeSuspend stores the resumed
 * value in result and re-enters loadAds with this object.
 */
package com.dortalor.sdk.ik_sdk.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {

    public int label;

    public final AdLoader owner;

    public AdLoader loader;

    public int pageIndex;

    public int attempt;

    public Object result;

    public AdLoadContinuation(AdLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.loadAds(this);
    }
}
