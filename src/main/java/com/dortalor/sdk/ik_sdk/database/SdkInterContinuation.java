/*
 * Resumption object for DtoFetcher.loadSdkInter: it keeps the value it is resumed with and
 * re-enters that method with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkInterContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public SdkInterContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit and leaves the lower bits unchanged, e.g. 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return this$0.loadSdkInter(this);
    }
}
