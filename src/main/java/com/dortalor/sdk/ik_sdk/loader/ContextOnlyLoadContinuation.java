/*
 * Resumable state for AdManagerAdLoader.inlineBannerSize. When resumed, it stores the incoming
 * value in result, updates label, and calls inlineBannerSize again with this object as the
 * continuation so that method can continue its run.
 */
package com.dortalor.sdk.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextOnlyLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManagerAdLoader adManagerAdLoader;

    public ContextOnlyLoadContinuation(AdManagerAdLoader adManagerAdLoader, ContinuationImpl continuation) {
        super(continuation);
        this.adManagerAdLoader = adManagerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.adManagerAdLoader.inlineBannerSize((Context) null,  this);
    }
}
