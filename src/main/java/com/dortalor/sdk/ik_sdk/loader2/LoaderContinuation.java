/*
 * Keeps the state of JobUtils.loadWith while it is suspended, including an AtomicBoolean flag. On
 * resume it stores the result, sets the top bit of label and calls loadWith again with null, 0,
 * null and itself.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoaderContinuation extends ContinuationImpl {
    public AtomicBoolean flag;
    public Object result;
    public int label;
    public final JobUtils loader;

    public LoaderContinuation(JobUtils loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadWith(null, 0, null, this);
    }
}
