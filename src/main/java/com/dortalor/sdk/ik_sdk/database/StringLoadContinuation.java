/*
 * Resumption object for DtoFetcher.loadString: it records the value it is resumed with and calls
 * loadString again with a null first argument and itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLoadContinuation extends ContinuationImpl {
    /**
     * A string field carried by the continuation; this class itself never reads or writes it.
     */
    public String key;
    public Object result;
    public int state;
    public final DtoFetcher this$0;

    public StringLoadContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this$0 = dtoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Top bit set, lower bits kept: a state of 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return this$0.loadString(null, this);
    }
}
