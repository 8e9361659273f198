/*
 * A two-argument suspend lambda. create builds a fresh instance bound to the given continuation,
 * and invoke casts its arguments to a scope and a continuation, calls create, and then runs
 * invokeSuspend with Unit.
 */
package com.dortalor.sdk.ik_sdk.preload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.PendingTask;

import kotlinx.coroutines.CoroutineScope;

public final class PendingTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public PendingTask task;

    public PendingTaskCoroutine(PendingTask preloadHandle, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingTaskCoroutine(null, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not passed on.
        return ((PendingTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried in the resume value is rethrown first.
        ResultKt.throwOnFailure(obj);
        // Luôn ném NullPointerException.
        throw null;
    }
}
