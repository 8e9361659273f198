package com.dortalor.sdk.ik_sdk.database;

import app.support.pg0;

/**
 * Resumption state for a DtoFetcher fetch call.
 */
public final class SuspendContinuation extends pg0 {
    public Object result;
    public int label;
    public final DtoFetcher owner;
    public SuspendContinuation(DtoFetcher dtofetcher, pg0 continuation)
    {
        super(continuation);
        owner = dtofetcher;
    }
    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the sign bit marks this call as a resume so fetch continues from the saved
        // label.
        label = label | 0x80000000;
        return owner.fetch(this);
    }
}
