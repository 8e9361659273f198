/*
 * Saves the progress of a suspended AdLoadManager.loadAds call and resumes it on the owning
 * manager.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagAdContinuation extends ContinuationImpl {
    public AdLoadManager loader;
    public Object state;
    public int result;
    public final AdLoadManager manager;

    public FlagAdContinuation(AdLoadManager adLoadManager, Continuation continuation) {
        super(continuation);
        this.manager = adLoadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.result |= Integer.MIN_VALUE;
        // This resume path always passes false as the first loadAds argument.
        return this.manager.loadAds(false, this);
    }
}
