/*
 * Holds the resume value and step label for DtoFetcher.runDaoTask on one DtoFetcher. When resumed,
 * it sets the label's top bit and calls runDaoTask again, passing itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoTaskContinuation extends ContinuationImpl {

    public final DtoFetcher owner;
    public Object result;
    public int label;

    public DaoTaskContinuation(DtoFetcher fetcher, Continuation andVerifyContinuation) {
        super(andVerifyContinuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runDaoTask((Continuation) this);
    }
}
