/*
 * Coroutine body that tells an AdShowController's primary callback that showing failed because the
 * user is premium, building a new IKAdError with IKSdkErrorCode.USER_PREMIUM on each run. create
 * copies the controller into a new instance per continuation, and invoke runs invokeSuspend once
 * with Unit. Nothing suspends, so it completes in one step, and the secondary callback is not
 * notified.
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

public final class PremiumShowFailPrimary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public PremiumShowFailPrimary(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PremiumShowFailPrimary(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PremiumShowFailPrimary) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any callback runs.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.primaryCallback;
        // With no primary callback set, the run ends silently and still returns Unit.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
