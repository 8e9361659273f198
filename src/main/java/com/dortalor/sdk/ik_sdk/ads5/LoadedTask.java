package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls listener.onAdLoaded once and completes at once.
 */
public final class LoadedTask extends tj4 implements ul1 {
    public final PendingLoadListener listener;

    public LoadedTask(PendingLoadListener listener, og0 continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new LoadedTask(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is ignored. A new task runs with the given continuation.
        return ((LoadedTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        this.listener.onAdLoaded();
        return nz4.a;
    }
}
