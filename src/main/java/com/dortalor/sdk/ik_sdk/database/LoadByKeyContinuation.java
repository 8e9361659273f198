/*
 * Continuation for DtoFetcher.loadByKey: it holds the resume value, the state label and a saved
 * key, and on resume calls loadByKey again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByKeyContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final DtoFetcher fetcher;

    public String key;

    public LoadByKeyContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = dtoFetcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the function resumes from its saved state.
        this.state |= Integer.MIN_VALUE;
        // The key argument is null, so the resumed call has to take any key it needs from this
        // object.
        return this.fetcher.loadByKey(null, this);
    }
}
