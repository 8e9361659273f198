/*
 * Coroutine body that hands a stored IKAdError to a PendingLoadListener through onAdLoadFail, then
 * completes with Unit. create rebuilds the task with the same listener and error for a new
 * continuation, and invoke runs it at once; the body never suspends.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFailTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingLoadListener listener;
    public final IKAdError error;

    public LoadFailTask(PendingLoadListener listener, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFailTask(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadFailTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // listener has no null guard, so it must be non-null when the task is built; the error is
        // passed on exactly as stored at construction.
        this.listener.onAdLoadFail(this.error);
        return Unit.INSTANCE;
    }
}
