package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdTaskRunner;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a failed show. It finishes the runner first, then reports the error to the
 * holder.
 */
public final class ShowFailTask extends tj4 implements ul1 {
    public final AdTaskRunner runner;
    public final ShowCallbackHolder holder;
    public final IKAdError error;

    public ShowFailTask(AdTaskRunner runner, ShowCallbackHolder holder, IKAdError error, og0 continuation) {
        super(2, continuation);
        this.runner = runner;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new ShowFailTask(this.runner, this.holder, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowFailTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        // The runner is finished before the holder is told. If it were the other way round, a
        // retry started from onAdsShowFail could overlap an unfinished runner.
        this.runner.finish();
        this.holder.onAdsShowFail(this.error);
        return nz4.a;
    }
}
