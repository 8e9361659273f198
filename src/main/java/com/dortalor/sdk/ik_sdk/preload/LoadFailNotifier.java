/*
 * Coroutine body that delivers a stored load error to an optional AdLoadResultListener. invoke
 * casts its arguments to a scope and a continuation, makes a fresh copy bound to that continuation
 * through create, and runs invokeSuspend with Unit. The body rethrows any failure passed in, calls
 * onAdLoadFail once if the listener is set, and completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdLoadResultListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine chuyển tiếp onAdLoadFail tới listener.
 */
public final class LoadFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoadResultListener listener;
    public final IKAdError error;

    public LoadFailNotifier(AdLoadResultListener listener, IKAdError iKAdError, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.listener = listener;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, which keeps the listener and error but binds the new
        // continuation. The scope argument is not used.
        return new LoadFailNotifier(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFailNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An exception delivered as the resume value propagates here, and the listener is not
        // notified.
        ResultKt.throwOnFailure(obj);
        AdLoadResultListener adLoadResultListener = this.listener;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoadFail(this.error);
        }
        return Unit.INSTANCE;
    }
}
