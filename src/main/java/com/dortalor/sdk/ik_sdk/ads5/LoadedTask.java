/*
 * Coroutine body that signals a finished load by calling onAdLoaded on a PendingLoadListener, then
 * completes with Unit. create binds the same listener to a new continuation, and invoke runs that
 * instance's invokeSuspend right away, with no suspension point.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingLoadListener listener;

    public LoadedTask(PendingLoadListener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadedTask(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadedTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The listener must be non-null; unlike the ShowCallback tasks there is no null guard
        // before the call.
        this.listener.onAdLoaded();
        return Unit.INSTANCE;
    }
}
