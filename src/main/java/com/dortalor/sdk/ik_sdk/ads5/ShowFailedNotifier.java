/*
 * Coroutine body that passes one IKAdError to a ShowCallback's onAdsShowFail. It does nothing when
 * the callback is null, and it finishes without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.ShowCallback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowCallback callback;
    public final IKAdError error;

    public ShowFailedNotifier(ShowCallback showCallback, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.callback = showCallback;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each launch a fresh instance for the new continuation, carrying the same callback
        // and error.
        return new ShowFailedNotifier(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body directly on a new instance, so the callback fires before invoke returns
        // Unit.
        ShowFailedNotifier showFailedNotifier = new ShowFailedNotifier(this.callback, this.error, continuation);
        Unit unit = Unit.INSTANCE;
        showFailedNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so the callback is never reached after an error.
        ResultKt.throwOnFailure(obj);
        ShowCallback showCallback = this.callback;
        // A null callback is allowed and simply means nobody is told of the failure.
        if (showCallback != null) {
            showCallback.onAdsShowFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
