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
 * Suspend block that reports a successful show to the callback and finishes without suspending.
 */
public final class ShowedNotifier extends SuspendLambda implements Function2 {
    public final ShowCallback callback;

    public ShowedNotifier(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowedNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ShowedNotifier showedNotifier = new ShowedNotifier(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showedNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure result throws here instead of reporting a show.
        ExceptionUtils.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // Nothing is reported when no callback was given.
        if (showCallback != null) {
            showCallback.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
