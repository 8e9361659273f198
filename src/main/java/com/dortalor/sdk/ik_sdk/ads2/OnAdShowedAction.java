/*
 * Coroutine body that tells the holder's interaction callback an ad was shown. invoke creates a
 * fresh instance for the given continuation and runs it at once with Unit, so it never suspends.
 * When the holder has no callback, the call is skipped.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnAdShowedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdCallbackHolder owner;

    public OnAdShowedAction(AdCallbackHolder adCallbackHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = adCallbackHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdShowedAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return new OnAdShowedAction(this.owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown first, so the callback runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowed();
        }
        return Unit.INSTANCE;
    }
}
