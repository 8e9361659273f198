package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.ResultUtils;
import app.support.Function2;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards a given show error to the holder's interaction callback. It does
 * nothing when no callback is set.
 */
public final class OnAdShowFailWithErrorAction extends SuspendLambda implements Function2 {
    public final IKAdError error;
    public final AdCallbackHolder owner;

    public OnAdShowFailWithErrorAction(AdCallbackHolder adCallbackHolder, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.owner = adCallbackHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The error is carried into each new instance, so every run reports the same error.
        return new OnAdShowFailWithErrorAction(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return new OnAdShowFailWithErrorAction(this.owner, this.error, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before the error reaches the callback.
        ResultUtils.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
