package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with no suspension point. When resumed it calls tracker.onAdLoaded once and
 * completes with nz4.a.
 */
public final class OnAdLoadedTask extends tj4 implements ul1 {
    public final PendingLoadTracker tracker;

    public OnAdLoadedTask(PendingLoadTracker tracker, og0 continuation) {
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new OnAdLoadedTask(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The CoroutineScope receiver is not used. A fresh instance is created so that each
        // invocation has its own continuation.
        return ((OnAdLoadedTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        // Called first on the incoming result, before the callback runs.
        ky4.Z(obj);
        this.tracker.onAdLoaded();
        return nz4.a;
    }
}
