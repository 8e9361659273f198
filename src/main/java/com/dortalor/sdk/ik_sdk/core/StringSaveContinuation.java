/*
 * An abstract continuation frame that only hands its completion to ContinuationImpl; subclasses
 * supply invokeSuspend and hold the waiting caller's state.
 */
package com.dortalor.sdk.ik_sdk.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The resume frame of a caller that waits for a string preference to be saved.
 */
public abstract class StringSaveContinuation extends ContinuationImpl {
    public StringSaveContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
