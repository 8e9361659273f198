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
 * Coroutine body that passes the error to the callback if one was given. With a null callback
 * nothing is reported.
 */
public final class ShowFailCallbackTask extends tj4 implements ul1 {
    public final ShowCallback callback;
    public final IKAdError error;

    public ShowFailCallbackTask(ShowCallback callback, IKAdError error, og0 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new ShowFailCallbackTask(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is unused. Each call builds a new task with the same callback and error.
        return ((ShowFailCallbackTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        // Copied to a local so that the checked value is the one that gets called.
        ShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdsShowFail(this.error);
        }
        return nz4.a;
    }
}
