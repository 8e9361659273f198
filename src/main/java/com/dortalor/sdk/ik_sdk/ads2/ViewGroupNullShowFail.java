/*
 * Coroutine body that reports a VIEW_GROUP_NULL show failure to the secondary callback of an
 * AdShowController. Each run builds a new IKAdError from that code and the extra argument "1",
 * which is passed through as is. create copies the controller into a fresh instance per
 * continuation, and invoke runs it once with Unit, without suspending.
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

public final class ViewGroupNullShowFail extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowController adHolder;

    public ViewGroupNullShowFail(AdShowController adShowController, Continuation continuation) {
        super(2, continuation);
        this.adHolder = adShowController;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ViewGroupNullShowFail(this.adHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewGroupNullShowFail) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any report is made.
        ResultKt.throwOnFailure(result);
        AdInteractionCallback adInteractionCallback = this.adHolder.secondaryCallback;
        // The primary callback is never told; a null secondary means the failure goes unreported.
        if (adInteractionCallback != null) {
            adInteractionCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "1"));
        }
        return Unit.INSTANCE;
    }
}
