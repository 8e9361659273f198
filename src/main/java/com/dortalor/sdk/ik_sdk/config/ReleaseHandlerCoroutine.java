package com.dortalor.sdk.ik_sdk.config;

import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.ExceptionUtils;
import app.support.Function2;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.sdk.ik_sdk.callbacks.Callback;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that fires the completion callback stored on EventFlusher, if any, and finishes
 * without suspending.
 */
public final class ReleaseHandlerCoroutine extends SuspendLambda implements Function2 {

    public ReleaseHandlerCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Callback onCompletionCallback;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwOnFailure(obj);

        onCompletionCallback = EventFlusher.completionCallback;
        if (onCompletionCallback != null) {
            // With no callback set the body returns null instead of Unit, so callers must not
            // treat null as a failure.
            onCompletionCallback.onComplete();
            return Unit.INSTANCE;
        }

        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseHandlerCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so no state carries over between runs.
        return ((ReleaseHandlerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
