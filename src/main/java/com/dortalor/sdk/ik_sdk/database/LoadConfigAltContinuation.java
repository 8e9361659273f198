/*
 * Holds the saved result and label bits for ConfigRepository.loadConfigAlt and, on resume, hands
 * itself back to that method.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigAltContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ConfigRepository repository;

    public LoadConfigAltContinuation(ConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.loadConfigAlt(this);
    }
}
