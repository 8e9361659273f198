/*
 * Saves the progress of a suspended AdLoadManager.fetchAdNetworks call and re-enters that method
 * on the owning manager when the coroutine resumes.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoadContinuation extends ContinuationImpl {
    public AdLoadManager loader;
    public Object state;
    public int result;
    public final AdLoadManager manager;

    public AdLoadContinuation(AdLoadManager adLoadManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = adLoadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit flags the label as resumed for fetchAdNetworks, while the low bits keep the
        // suspension point.
        this.result |= Integer.MIN_VALUE;
        return this.manager.fetchAdNetworks(this);
    }
}
