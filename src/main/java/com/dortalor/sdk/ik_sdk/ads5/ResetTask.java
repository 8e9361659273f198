/*
 * Coroutine body that calls finish on the held AdTaskRunner and completes with Unit. create makes
 * a new instance carrying the same runner for the given continuation, and invoke runs its
 * invokeSuspend at once; nothing in the body suspends, so it ends in a single step.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdTaskRunner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdTaskRunner runner;

    public ResetTask(AdTaskRunner runner, Continuation continuation) {
        super(2, continuation);
        this.runner = runner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetTask(this.runner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The runner is used without a null check, so it must be set when the task is constructed.
        this.runner.finish();
        return Unit.INSTANCE;
    }
}
