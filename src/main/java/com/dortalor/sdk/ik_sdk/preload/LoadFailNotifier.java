package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdLoadResultListener;
import app.support.CoroutineState;
import app.support.ResultUtils;
import app.support.SuspendBlock;
import app.support.SuspendContinuation;
import app.support.TwoArgFunction;
import app.support.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine chuyển tiếp onAdLoadFail tới listener.
 */
public final class LoadFailNotifier extends SuspendBlock implements TwoArgFunction {

    public final AdLoadResultListener listener;
    public final IKAdError error;

    public LoadFailNotifier(AdLoadResultListener listener, IKAdError iKAdError, SuspendContinuation continuation) {
        // The 2 is the arity of invoke: a scope and a continuation.
        super(2, continuation);
        this.listener = listener;
        this.error = iKAdError;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Each start gets a fresh instance with the same listener and error, so the block can be
        // launched more than once.
        return new LoadFailNotifier(this.listener, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFailNotifier) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the listener is called.
        ResultUtils.throwOnFailure(obj);
        AdLoadResultListener adLoadResultListener = this.listener;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoadFail(this.error);
        }
        return UnitValue.INSTANCE;
    }
}
