/*
 * Coroutine body that tells a ShowCallback the ad was shown, doing nothing if the callback is
 * null. It finishes without suspending.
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

public final class ShowedDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;

    public ShowedDispatcher(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance bound to the new continuation, keeping the captured callback.
        return new ShowedDispatcher(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body at once on a new instance, so onAdsShowed fires inside invoke.
        ShowedDispatcher showedDispatcher = new ShowedDispatcher(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showedDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown and the show is not reported.
        ResultKt.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // A null callback is allowed and leaves the show unreported.
        if (showCallback != null) {
            showCallback.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
