package com.dortalor.sdk.ik_sdk.ads5;

import app.support.ShowCallback;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls onAdsRewarded once on the callback, if it is present.
 */
public final class RewardNotifyTask extends tj4 implements ul1 {
    public final ShowCallback callback;

    public RewardNotifyTask(ShowCallback callback, og0 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new RewardNotifyTask(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is ignored. A new task per invocation keeps continuations separate.
        return ((RewardNotifyTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        ShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdsRewarded();
        }
        return nz4.a;
    }
}
