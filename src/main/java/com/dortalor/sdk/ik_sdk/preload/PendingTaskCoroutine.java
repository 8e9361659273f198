package com.dortalor.sdk.ik_sdk.preload;

import app.support.CoroutineState;
import app.support.PendingTask;
import app.support.ResultUtils;
import app.support.SuspendBlock;
import app.support.SuspendContinuation;
import app.support.TwoArgFunction;
import app.support.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block with arity 2. The task field is never assigned by the code shown, so it stays
 * null.
 */
public final class PendingTaskCoroutine extends SuspendBlock implements TwoArgFunction {

    public PendingTask task;

    public PendingTaskCoroutine(PendingTask preloadHandle, SuspendContinuation continuation) {
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The argument passed here is null, and the constructor ignores its first parameter
        // anyway.
        return new PendingTaskCoroutine(null, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingTaskCoroutine) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the unconditional throw below.
        ResultUtils.throwOnFailure(obj);
        // Luôn ném NullPointerException.
        throw null;
    }
}
