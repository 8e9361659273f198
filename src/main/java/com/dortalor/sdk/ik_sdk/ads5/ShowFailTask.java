/*
 * Coroutine body for a failed show: it finishes the AdTaskRunner, then passes the IKAdError to
 * onAdsShowFail on the ShowCallbackHolder, and completes with Unit. create carries all three
 * values into a new instance for the given continuation, and invoke runs that instance at once
 * without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdTaskRunner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdTaskRunner runner;
    public final ShowCallbackHolder holder;
    public final IKAdError error;

    public ShowFailTask(AdTaskRunner runner, ShowCallbackHolder holder, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.runner = runner;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailTask(this.runner, this.holder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowFailTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // finish runs before the holder hears of the failure, so anything onAdsShowFail does
        // happens after the runner has finished; neither runner nor holder is null-checked, so
        // both must be set.
        this.runner.finish();
        this.holder.onAdsShowFail(this.error);
        return Unit.INSTANCE;
    }
}
