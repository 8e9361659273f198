/*
 * Coroutine body that reports a Google Play services Task to a FailureCallback, passing the task's
 * exception wrapped in an IKError. It does not suspend and returns Unit.
 */
package com.dortalor.sdk.ik_sdk.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.FailureCallback;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlinx.coroutines.CoroutineScope;

public final class TaskFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FailureCallback callback;
    public final Task task;

    public TaskFailureCoroutine(FailureCallback callback2, Task task2, Continuation continuation) {
        super(2, continuation);
        this.callback = callback2;
        this.task = task2;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine started with a failure result throws here, so onFail is not called.
        ResultKt.throwOnFailure(obj2);
        // Task.getException returns null for a task that succeeded or was cancelled, and in that
        // case IKError receives null.
        Exception exc = this.task.getException();
        this.callback.onFail(new IKError(exc));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that holds the same callback and task.
        return new TaskFailureCoroutine(this.callback, this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
