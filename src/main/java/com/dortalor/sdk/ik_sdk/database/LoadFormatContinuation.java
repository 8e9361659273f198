/*
 * Continuation for DtoFetcher.loadFormat. It keeps the resume value, the state label and a saved
 * ad format and key, and on resume calls loadFormat again with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public final class LoadFormatContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final DtoFetcher fetcher;

    public IKAdFormat format;

    public String key;

    public LoadFormatContinuation(DtoFetcher dtoFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = dtoFetcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the function resumes from its saved state.
        this.state |= Integer.MIN_VALUE;
        // Both the format and the key are passed as null, so the resumed call must read whatever
        // it needs from the format and key fields here.
        return this.fetcher.loadFormat(null, null, this);
    }
}
