/*
 * Coroutine body that reports a USER_PREMIUM show failure to the secondary callback of an
 * AdShowController, with a fresh IKAdError on each run. create builds a new instance holding the
 * same controller for every continuation, and invoke runs it at once with Unit. The body does not
 * suspend, and the primary callback is left out.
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

public final class PremiumShowFailSecondary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public PremiumShowFailSecondary(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PremiumShowFailSecondary(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PremiumShowFailSecondary) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is thrown here, before anything is reported.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.secondaryCallback;
        // A null secondary callback means nothing is reported, though the run still completes
        // normally.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.USER_PREMIUM));
        }
        return Unit.INSTANCE;
    }
}
