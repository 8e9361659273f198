/*
 * Holds the suspended state of DtoFetcher.loadValue, with a key slot and the last resume value,
 * and re-enters that method when resumed.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringKeyContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int state;
    public final DtoFetcher owner;

    public StringKeyContinuation(final DtoFetcher owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets only the sign bit: a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        // Re-enters loadValue with a null first argument and this continuation as the second.
        return this.owner.loadValue(null, this);
    }
}
