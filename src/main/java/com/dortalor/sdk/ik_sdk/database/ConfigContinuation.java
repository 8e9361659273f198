/*
 * Holds the suspended state of DtoFetcher.loadConfigSuspend. When resumed, it stores the incoming
 * result and calls that method again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final DtoFetcher owner;
    public Object result;
    public int state;

    public ConfigContinuation(final DtoFetcher owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit: a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConfigSuspend(this);
    }
}
