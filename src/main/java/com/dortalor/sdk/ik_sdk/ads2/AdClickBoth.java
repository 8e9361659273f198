/*
 * Coroutine body that reports one ad click to both listeners held by an AdShowController, the
 * primary callback first and then the secondary. create copies the controller reference into a
 * fresh instance for each continuation, and invoke builds that instance and runs invokeSuspend
 * once with Unit. The body never suspends, so it finishes in a single step.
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

public final class AdClickBoth extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public AdClickBoth(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new AdClickBoth(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdClickBoth) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any callback is touched.
        ResultKt.throwOnFailure(result);
        // Each callback is null-checked on its own, so a missing primary still lets the secondary
        // hear the click.
        AdInteractionCallback adInteractionCallback = this.adHolder.primaryCallback;
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdClick();
        }
        AdInteractionCallback adInteractionCallback2 = this.adHolder.secondaryCallback;
        if (adInteractionCallback2 != null) {
            adInteractionCallback2.onAdClick();
        }
        return Unit.INSTANCE;
    }
}
