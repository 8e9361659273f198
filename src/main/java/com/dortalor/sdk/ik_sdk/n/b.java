/*
 * A two-argument coroutine body that keeps an AdCloseController and, when run, does nothing beyond
 * rethrowing a failed resume result and finishing with Unit.
 */
package com.dortalor.sdk.ik_sdk.n;

import app.support.AdCloseController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What runs on the main thread after an ad screen's close button closed it: the screen is closed
 * already, so the step ends there.
 */
public final class b extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdCloseController controller;

    public b(AdCloseController controller, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance for each run gives every invocation its own continuation; the value
        // argument is ignored.
        return new b(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts a new copy with Unit as its input.
        return ((b) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume throws its exception here; otherwise the step finishes at once with
        // Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
