/*
 * Holds the suspended state of DtoFetcher.loadNamedValue, with a key slot and the last resume
 * value, and re-enters that method when resumed.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedValueContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int state;
    public final DtoFetcher owner;

    public NamedValueContinuation(final DtoFetcher owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets only the sign bit: a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        // Re-enters loadNamedValue with a null first argument and this continuation as the second.
        return this.owner.loadNamedValue(null, this);
    }
}
