package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.ResultUtils;
import app.support.Function2;
import app.support.SuspendLambda;
import app.support.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that forwards a click to the holder's interaction callback. It does nothing when
 * no callback is set.
 */
public final class OnAdClickAction extends SuspendLambda implements Function2 {
    public final AdCallbackHolder owner;

    public OnAdClickAction(AdCallbackHolder adCallbackHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = adCallbackHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdClickAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Runs the body on a new instance bound to the given continuation.
        return new OnAdClickAction(this.owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
