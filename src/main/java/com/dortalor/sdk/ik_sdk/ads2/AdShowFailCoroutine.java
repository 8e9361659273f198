/*
 * Delivers a show failure as a Kotlin suspend lambda that carries one IKAdError. create copies the
 * controller and the error into a fresh instance, and invoke builds and runs it. invokeSuspend
 * passes the error to the controller's interaction callback without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class AdShowFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKAdError error;
    public final AdShowController loader;

    public AdShowFailCoroutine(AdShowController loader, IKAdError error, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new AdShowFailCoroutine(this.loader, this.error, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdShowFailCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any callback runs.
        ResultKt.throwOnFailure(result);
        // The callback is looked up when the body runs; when it is null the lambda ends without
        // reporting the error.
        AdInteractionCallback callback = this.loader.interactionCallback;
        if (callback != null) {
            callback.onAdShowFail(this.error);
        }

        return Unit.INSTANCE;
    }
}
