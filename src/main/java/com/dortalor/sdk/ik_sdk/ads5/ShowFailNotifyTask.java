/*
 * Coroutine body that notifies an optional ShowCallback that showing failed, passing the stored
 * IKAdError, and completes with Unit. create rebuilds the task with the same callback and error
 * for a new continuation, and invoke runs that copy immediately in a single step.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ShowCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailNotifyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;
    public final IKAdError error;

    public ShowFailNotifyTask(ShowCallback callback, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailNotifyTask(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowFailNotifyTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so onAdsShowFail is not reached.
        ResultKt.throwOnFailure(obj);
        ShowCallback callback = this.callback;
        // With a null callback nothing is reported, and Unit is still returned.
        if (callback != null) {
            callback.onAdsShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
