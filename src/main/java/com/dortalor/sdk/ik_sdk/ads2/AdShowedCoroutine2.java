/*
 * Sends the ad-shown notification as a Kotlin suspend lambda bound to one AdShowController; create
 * and invoke build and run a fresh instance, and invokeSuspend calls onAdShowed without
 * suspending.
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

public final class AdShowedCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController loader;

    public AdShowedCoroutine2(AdShowController loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new AdShowedCoroutine2(this.loader, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdShowedCoroutine2) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Unlike the click and show-fail lambdas, this one reads shownCallback rather than
        // interactionCallback, so the two fields are set independently; a null callback skips the
        // call.
        AdInteractionCallback callback = this.loader.shownCallback;
        if (callback != null) {
            callback.onAdShowed();
        }

        return Unit.INSTANCE;
    }
}
