/*
 * Coroutine body that passes a caller-supplied IKAdError to the primary callback's onAdShowFail.
 * The error is captured at construction and copied by create into each new instance, so every run
 * reports the same error object. invoke creates that instance and runs it once with Unit, without
 * suspending.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import sdk.shared.core.AdInteractionCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFailErrorForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;
    public final IKAdError error;

    public ShowFailErrorForwarder(AdShowController adShowController, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ShowFailErrorForwarder(this.adHolder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowFailErrorForwarder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the error is forwarded.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.primaryCallback;
        // Only the primary callback gets the error; if it is null the run ends quietly.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
