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
 * Suspend block that tells the callback the show timed out, then completes at once.
 */
public final class ShowTimeoutNotifier extends SuspendLambda implements Function2 {
    public final ShowCallback callback;

    public ShowTimeoutNotifier(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeoutNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh copy to completion synchronously; it never suspends, so Unit is returned
        // directly.
        ShowTimeoutNotifier showTimeoutNotifier = new ShowTimeoutNotifier(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showTimeoutNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // A null callback turns the timeout into a no-op.
        if (showCallback != null) {
            showCallback.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
