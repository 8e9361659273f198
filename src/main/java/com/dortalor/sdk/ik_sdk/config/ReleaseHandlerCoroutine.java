/*
 * Coroutine body that calls the completion callback stored in EventFlusher.completionCallback, if
 * one is set. It does not suspend.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.sdk.ik_sdk.callbacks.Callback;

import kotlinx.coroutines.CoroutineScope;

public final class ReleaseHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ReleaseHandlerCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Callback onCompletionCallback;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine started with a failure result throws here, before the callback is read.
        ResultKt.throwOnFailure(obj);

        // The static field is read once into a local, so if another thread resets it to null
        // between the check and the call, that cannot cause a null dereference.
        onCompletionCallback = EventFlusher.completionCallback;
        if (onCompletionCallback != null) {
            onCompletionCallback.onComplete();
            return Unit.INSTANCE;
        }

        // With no callback set the body returns null rather than Unit, so the two outcomes differ
        // for a caller that reads the result.
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, and no state is carried over.
        return new ReleaseHandlerCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseHandlerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
