/*
 * Coroutine body that hands a prepared AdLoadData to an optional AdLoadResultListener's
 * onAdLoaded. invoke casts its arguments to a scope and a continuation, clones this notifier onto
 * that continuation through create, and runs invokeSuspend with Unit. The body rethrows any
 * failure passed in, notifies the listener once if it is set, and returns Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdLoadData;
import app.support.AdLoadResultListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoadResultListener listener;
    /**
     * Passed to the listener unchanged, and nothing here checks it for null.
     */
    public final AdLoadData data;

    public LoadSuccessNotifier(AdLoadResultListener listener, AdLoadData mapAdDataToDisplay, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.data = mapAdDataToDisplay;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh copy carrying the same listener and data, bound to the caller's
        // continuation.
        return new LoadSuccessNotifier(this.listener, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuccessNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here before the listener is reached.
        ResultKt.throwOnFailure(obj);
        AdLoadResultListener adLoadResultListener = this.listener;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoaded(this.data);
        }
        return Unit.INSTANCE;
    }
}
