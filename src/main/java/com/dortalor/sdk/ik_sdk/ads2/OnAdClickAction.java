/*
 * Coroutine body that tells the holder's interaction callback about an ad click. invoke makes a
 * fresh instance for the given continuation and runs its body at once with Unit. The body never
 * suspends and does nothing when the holder has no callback.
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

public final class OnAdClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return new OnAdClickAction(this.owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        ResultKt.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
