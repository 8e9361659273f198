/*
 * Coroutine body that reports a shown ad to a ShowCallback, skipping the call when the callback is
 * null. It never suspends.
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

public final class ShowedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;

    public ShowedNotifier(ShowCallback showCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured callback into a fresh instance for the given continuation.
        return new ShowedNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The body runs synchronously inside invoke on a new instance.
        ShowedNotifier showedNotifier = new ShowedNotifier(this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        showedNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the callback is reached.
        ResultKt.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // Without a callback there is nobody to notify, so nothing happens.
        if (showCallback != null) {
            showCallback.onAdsShowed();
        }
        return Unit.INSTANCE;
    }
}
