/*
 * Coroutine body that tells a ShowCallback the show timed out. It skips the call when the callback
 * is null and never suspends.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.ShowCallback;

import kotlinx.coroutines.CoroutineScope;

public final class ShowTimeoutDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;

    public ShowTimeoutDispatcher(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for the new continuation, keeping the same callback.
        return new ShowTimeoutDispatcher(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The body runs inside invoke on a new instance, so onAdsShowTimeout fires before invoke
        // returns.
        ShowTimeoutDispatcher showTimeoutDispatcher = new ShowTimeoutDispatcher(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showTimeoutDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown and the timeout is not reported.
        ResultKt.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // A null callback is allowed, and the timeout then goes unreported.
        if (showCallback != null) {
            showCallback.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
