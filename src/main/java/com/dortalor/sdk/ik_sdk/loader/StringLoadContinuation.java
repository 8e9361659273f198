/*
 * Resumable state for AdManagerAdLoader.fetchAd: invokeSuspend stores the resume value in result,
 * updates label, and calls fetchAd again with this object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManagerAdLoader adManagerAdLoader;

    public StringLoadContinuation(AdManagerAdLoader adManagerAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerAdLoader = adManagerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.adManagerAdLoader.fetchAd((String) null, this);
    }
}
