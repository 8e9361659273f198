/*
 * Keeps the key, result and label bits for the keyed ConfigRepository.loadConfig and re-enters
 * that method when resumed.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigWithKeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int labelBits;
    public final ConfigRepository repository;

    public LoadConfigWithKeyContinuation(ConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest, so 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null as the key argument, together with this object as the continuation.
        return this.repository.loadConfig(null, this);
    }
}
