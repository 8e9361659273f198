/*
 * Resumable state for AdManagerAdLoader.loadAd, whose parameters are a String and a Context.
 * result receives the resume value, label tracks progress, and invokeSuspend re-enters loadAd with
 * this object as the continuation.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContextLoadContinuation extends ContinuationImpl {
    /**
     * context and loader are not set in this class; loadAd can keep values in them while it is
     * suspended.
     */
    public Context context;
    public int label;
    public AdManagerAdLoader loader;
    public Object result;
    public final AdManagerAdLoader adManagerAdLoader;

    public StringContextLoadContinuation(AdManagerAdLoader adManagerAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerAdLoader = adManagerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.adManagerAdLoader.loadAd((String) null, (Context) null, this);
    }
}
