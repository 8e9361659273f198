package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ShowCallback;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports the stored error to an optional callback. A null callback makes it a
 * no-op that still completes.
 */
public final class ShowFailNotifyTask extends tj4 implements ul1 {
    public final ShowCallback callback;
    public final IKAdError error;

    public ShowFailNotifyTask(ShowCallback callback, IKAdError error, og0 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new ShowFailNotifyTask(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new task per invocation, carrying the same callback and error.
        return ((ShowFailNotifyTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        // Read into a local so that the null check and the call use the same reference.
        ShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdsShowFail(this.error);
        }
        return nz4.a;
    }
}
