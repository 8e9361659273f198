/*
 * Coroutine body that reports a show timeout to a ShowCallback, doing nothing if the callback is
 * null. It completes without suspending.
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

public final class ShowTimeoutNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;

    public ShowTimeoutNotifier(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured callback into a new instance bound to the given continuation.
        return new ShowTimeoutNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body synchronously on a new instance rather than dispatching it.
        ShowTimeoutNotifier showTimeoutNotifier = new ShowTimeoutNotifier(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showTimeoutNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any callback work.
        ResultKt.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // Skips reporting when no callback was supplied.
        if (showCallback != null) {
            showCallback.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
