/*
 * Coroutine body that reports a caught Exception to a FailureCallback by wrapping it in an
 * IKError. It runs through once without suspending and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.FailureCallback;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlinx.coroutines.CoroutineScope;

public final class ExceptionFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FailureCallback callback;
    public final Exception exception;

    public ExceptionFailureCoroutine(FailureCallback callback2, Exception exception2, Continuation continuation) {
        super(2, continuation);
        this.callback = callback2;
        this.exception = exception2;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result, so onFail is reached only
        // on a normal start.
        ResultKt.throwOnFailure(obj2);
        this.callback.onFail(new IKError(this.exception));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExceptionFailureCoroutine(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExceptionFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
