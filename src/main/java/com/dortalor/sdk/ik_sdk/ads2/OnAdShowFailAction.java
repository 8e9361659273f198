/*
 * Coroutine body that reports a show failure with a fixed error to the holder's interaction
 * callback. invoke makes a fresh instance for the given continuation and runs it straight away
 * with Unit, so the body never suspends. When the holder's callback is null, nothing happens.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlinx.coroutines.CoroutineScope;

public final class OnAdShowFailAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdCallbackHolder owner;

    public OnAdShowFailAction(AdCallbackHolder adCallbackHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = adCallbackHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdShowFailAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return new OnAdShowFailAction(this.owner, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before the callback is touched.
        ResultKt.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            // A new error with code VIEW_GROUP_NOT_VISIBLE and the literal "4" is built on every
            // run, rather than one taken from a caller.
            adInteractionCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "4"));
        }
        return Unit.INSTANCE;
    }
}
