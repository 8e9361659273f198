/*
 * Coroutine body that reports a show failure, carrying its IKAdError, to an optional ShowCallback,
 * then completes with Unit. invoke runs invokeSuspend on a fresh instance made by create, which
 * keeps the same callback and error, so each launch reports at most once and never suspends.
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

public final class ShowFailCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;
    public final IKAdError error;

    public ShowFailCallbackTask(ShowCallback callback, IKAdError error, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailCallbackTask(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowFailCallbackTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, skipping the failure report entirely.
        ResultKt.throwOnFailure(obj);
        ShowCallback callback = this.callback;
        // Only a non-null callback is told; the stored error is passed on exactly as it was given
        // to the constructor.
        if (callback != null) {
            callback.onAdsShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
