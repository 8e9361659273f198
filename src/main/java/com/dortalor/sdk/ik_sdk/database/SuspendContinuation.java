/*
 * Continuation that stores the value it resumes with in result, then calls DtoFetcher.fetch again
 * with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DtoFetcher owner;
    public SuspendContinuation(DtoFetcher dtofetcher, ContinuationImpl continuation)
    {
        super(continuation);
        owner = dtofetcher;
    }
    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the highest bit of label and leaves the lower bits unchanged.
        label = label | 0x80000000;
        return owner.fetch(this);
    }
}
