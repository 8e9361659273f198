/*
 * Coroutine body that reports a load error to a PendingLoadTracker, which notifies and then
 * removes the matching pending callback. It runs to completion without suspending.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFailNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingLoadTracker listener;
    public final IKAdError error;

    public LoadFailNotifier(PendingLoadTracker pendingLoadTracker, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.listener = pendingLoadTracker;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured tracker and error into a fresh instance for the given continuation.
        return new LoadFailNotifier(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The body runs synchronously inside invoke, so the failure is delivered before invoke
        // returns.
        LoadFailNotifier loadFailNotifier = new LoadFailNotifier(this.listener, this.error, continuation);
        Unit unit = Unit.INSTANCE;
        loadFailNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the tracker is touched.
        ResultKt.throwOnFailure(obj);
        this.listener.onAdLoadFail(this.error);
        return Unit.INSTANCE;
    }
}
