/*
 * Continuation for CacheTimestamps.save. It keeps the resume value, the state label and a saved
 * long, and on resume calls save again with null arguments and itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTimestampContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final CacheTimestamps cacheTimestamps;
    /**
     * A long held across a suspension of save. It is a separate field from
     * CacheTimestamps.timestampItem, which holds a Pair.
     */
    public long timestampItem;

    public SaveTimestampContinuation(CacheTimestamps cacheTimestamps, ContinuationImpl continuation) {
        super(continuation);
        this.cacheTimestamps = cacheTimestamps;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the function resumes from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.cacheTimestamps.save(null, null, this);
    }
}
