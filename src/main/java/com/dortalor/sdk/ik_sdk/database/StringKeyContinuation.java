package com.dortalor.sdk.ik_sdk.database;

import app.support.Continuation2;

/**
 * Resume frame for DtoFetcher.loadValue, keeping the key across suspension in a field.
 */
public final class StringKeyContinuation extends Continuation2 {
    public String key;
    public Object value;
    public int state;
    public final DtoFetcher owner;

    public StringKeyContinuation(final DtoFetcher owner, final Continuation2 continuation2) {
        this.owner = owner;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        // The key argument is null here because loadValue reads the saved key from this frame on
        // resume.
        return this.owner.loadValue(null, this);
    }
}
