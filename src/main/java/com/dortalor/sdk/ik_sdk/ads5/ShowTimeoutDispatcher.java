package com.dortalor.sdk.ik_sdk.ads5;

import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.ExceptionUtils;
import app.support.Function2;
import app.support.ShowCallback;
import app.support.SuspendLambda;
import app.support.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that dispatches a show timeout to the callback; its body matches
 * ShowTimeoutNotifier.
 */
public final class ShowTimeoutDispatcher extends SuspendLambda implements Function2 {
    public final ShowCallback callback;

    public ShowTimeoutDispatcher(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeoutDispatcher(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ShowTimeoutDispatcher showTimeoutDispatcher = new ShowTimeoutDispatcher(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showTimeoutDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure the coroutine was resumed with is rethrown here.
        ExceptionUtils.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // Null callbacks are skipped quietly.
        if (showCallback != null) {
            showCallback.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
