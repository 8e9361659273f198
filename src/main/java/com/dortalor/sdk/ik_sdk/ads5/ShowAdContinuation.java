/*
 * Saves the progress of a suspended AdLoadManager.showAd call, with two integer slots for values
 * that must survive suspension, and resumes showAd on the owning manager.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowAdContinuation extends ContinuationImpl {
    public AdLoadManager loader;
    public int phase;
    public int step;
    public Object state;
    public int result;
    public final AdLoadManager manager;

    public ShowAdContinuation(AdLoadManager adLoadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = adLoadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit marks the label as resumed, while its low bits keep the suspension point
        // for showAd.
        this.result |= Integer.MIN_VALUE;
        return this.manager.showAd(this);
    }
}
