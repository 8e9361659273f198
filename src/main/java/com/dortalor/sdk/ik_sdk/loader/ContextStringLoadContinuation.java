/*
 * Resumable state for AdManagerAdLoader.requestAd, whose parameters are a Context and a String.
 * result keeps the resume value, label records progress, and invokeSuspend re-enters requestAd
 * with this object as its continuation.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextStringLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManagerAdLoader adManagerAdLoader;

    public ContextStringLoadContinuation(AdManagerAdLoader adManagerAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerAdLoader = adManagerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.adManagerAdLoader.requestAd((Context) null, (String) null, this);
    }
}
