/*
 * Coroutine body that reports an ad click to the secondary callback of an AdShowController only,
 * whereas AdClickBoth also notifies the primary. create makes a fresh instance holding the same
 * controller for each continuation, and invoke runs it at once with Unit. The body never suspends.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import sdk.shared.core.AdInteractionCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SecondaryAdClick extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public SecondaryAdClick(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SecondaryAdClick(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SecondaryAdClick) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the click is reported.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.secondaryCallback;
        // No secondary callback means the click is dropped and Unit is returned.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
