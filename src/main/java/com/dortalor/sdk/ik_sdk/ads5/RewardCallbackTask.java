/*
 * Coroutine body that forwards a reward to an optional ShowCallback through onAdsRewarded and
 * completes with Unit. create copies the callback into a new instance for the given continuation,
 * and invoke runs that copy's invokeSuspend at once, so the body runs once per launch without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ShowCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RewardCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;

    public RewardCallbackTask(ShowCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardCallbackTask(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RewardCallbackTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any reward is reported.
        ResultKt.throwOnFailure(obj);
        ShowCallback callback = this.callback;
        // A null callback is accepted: the reward goes nowhere and the task still ends with Unit.
        if (callback != null) {
            callback.onAdsRewarded();
        }
        return Unit.INSTANCE;
    }
}
