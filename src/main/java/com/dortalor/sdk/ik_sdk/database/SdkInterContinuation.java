package com.dortalor.sdk.ik_sdk.database;

import app.support.pg0;

/**
 * Suspension frame for loadSdkInter.
 */
public final class SdkInterContinuation extends pg0 {
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public SdkInterContinuation(DtoFetcher dtoFetcher, pg0 continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the frame as resumed so loadSdkInter continues where it stopped.
        state |= Integer.MIN_VALUE;
        return this$0.loadSdkInter(this);
    }
}
