/*
 * Coroutine body that calls onAdLoaded on a PendingLoadTracker and completes with Unit. create
 * hands the same tracker to a new instance for the given continuation, and invoke runs that
 * instance's invokeSuspend immediately, so the work happens once per launch without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnAdLoadedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingLoadTracker tracker;

    public OnAdLoadedTask(PendingLoadTracker tracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdLoadedTask(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnAdLoadedTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // tracker must be non-null, since no guard precedes this call; a failure result rethrown
        // just above skips it.
        this.tracker.onAdLoaded();
        return Unit.INSTANCE;
    }
}
