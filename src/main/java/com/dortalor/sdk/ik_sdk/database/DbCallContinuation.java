/*
 * Holds the resume value and step label for DtoFetcher.runQuery on one DtoFetcher. When resumed,
 * it sets the label's top bit and re-enters runQuery with itself.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DbCallContinuation extends ContinuationImpl {

    public final DtoFetcher owner;
    public Object result;
    public int label;

    public DbCallContinuation(DtoFetcher fetcher, ContinuationImpl andVerifyContinuation) {
        super(andVerifyContinuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runQuery(this);
    }
}
