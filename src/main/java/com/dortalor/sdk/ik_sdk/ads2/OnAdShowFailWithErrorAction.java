/*
 * Coroutine body that forwards a caller-supplied show error to the holder's interaction callback.
 * invoke builds a fresh instance with the same owner and error for the given continuation and runs
 * it at once, so nothing suspends. When the callback is null, the error is dropped.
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

import kotlinx.coroutines.CoroutineScope;

public final class OnAdShowFailWithErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The error is fixed at construction and carried unchanged into every copy made by create or
     * invoke.
     */
    public final IKAdError error;
    public final AdCallbackHolder owner;

    public OnAdShowFailWithErrorAction(AdCallbackHolder adCallbackHolder, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.owner = adCallbackHolder;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnAdShowFailWithErrorAction(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return new OnAdShowFailWithErrorAction(this.owner, this.error, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        AdInteractionCallback adInteractionCallback = this.owner.interactionCallback;
        if (adInteractionCallback != null) {
            // The stored error is passed through as-is, unlike the fixed code that
            // OnAdShowFailAction sends.
            adInteractionCallback.onAdShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
