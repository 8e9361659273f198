/*
 * Coroutine body that reports a USER_PREMIUM show failure to the secondary callback of an
 * AdShowController, with the same effect as PremiumShowFailSecondary. Each run creates its own
 * IKAdError. create copies the controller into a new instance per continuation, and invoke runs
 * that instance once with Unit. No step suspends.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import sdk.shared.core.AdInteractionCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SecondaryPremiumShowFail extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public SecondaryPremiumShowFail(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SecondaryPremiumShowFail(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SecondaryPremiumShowFail) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value holds a failure, so the callback is reached only on success.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.secondaryCallback;
        // Only the secondary callback is consulted; if it is null the body does nothing.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
