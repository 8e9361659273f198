/*
 * Holds the suspended state of DtoFetcher.loadConfigNames. When resumed, it stores the incoming
 * result and calls that method again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigNamesContinuation extends ContinuationImpl {
    public final DtoFetcher owner;
    public Object result;
    public int state;

    public ConfigNamesContinuation(final DtoFetcher owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit: a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConfigNames(this);
    }
}
