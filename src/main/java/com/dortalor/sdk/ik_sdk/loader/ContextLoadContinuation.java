/*
 * Resumable state for AdManagerAdLoader.adaptiveBannerSize: result stores the value the suspended
 * call is resumed with and label records its progress. invokeSuspend re-enters adaptiveBannerSize
 * with this object as the continuation.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManagerAdLoader adManagerAdLoader;

    public ContextLoadContinuation(AdManagerAdLoader adManagerAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerAdLoader = adManagerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.adManagerAdLoader.adaptiveBannerSize((Context) null, this);
    }
}
