package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the stored error to listener.onAdLoadFail once. The error is fixed
 * when the task is built and copied into every instance that create makes.
 */
public final class LoadFailTask extends tj4 implements ul1 {
    public final PendingLoadListener listener;
    public final IKAdError error;

    public LoadFailTask(PendingLoadListener listener, IKAdError error, og0 continuation) {
        super(2, continuation);
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new LoadFailTask(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The CoroutineScope is cast but not used. Only the continuation matters.
        return ((LoadFailTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        this.listener.onAdLoadFail(this.error);
        return nz4.a;
    }
}
