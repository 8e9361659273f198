/*
 * Holds the suspended state of DtoFetcher.loadConfigLegacy. When resumed, it stores the incoming
 * result and calls that method again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadLegacyContinuation extends ContinuationImpl {
    public final DtoFetcher owner;
    public Object result;
    public int state;

    public ConfigLoadLegacyContinuation(final DtoFetcher owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit: a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadConfigLegacy(this);
    }
}
