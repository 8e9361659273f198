package com.dortalor.sdk.ik_sdk.preload;

import app.support.AdLoadData;
import app.support.AdLoadResultListener;
import app.support.CoroutineState;
import app.support.ResultUtils;
import app.support.SuspendBlock;
import app.support.SuspendContinuation;
import app.support.TwoArgFunction;
import app.support.UnitValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that delivers loaded ad data to an optional listener when run in a coroutine
 * scope.
 */
public final class LoadSuccessNotifier extends SuspendBlock implements TwoArgFunction {

    public final AdLoadResultListener listener;
    public final AdLoadData data;

    public LoadSuccessNotifier(AdLoadResultListener listener, AdLoadData mapAdDataToDisplay, SuspendContinuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.data = mapAdDataToDisplay;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Creates a fresh copy per start, carrying the same listener and data.
        return new LoadSuccessNotifier(this.listener, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuccessNotifier) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, it is thrown here and onAdLoaded is never called.
        ResultUtils.throwOnFailure(obj);
        AdLoadResultListener adLoadResultListener = this.listener;
        if (adLoadResultListener != null) {
            adLoadResultListener.onAdLoaded(this.data);
        }
        return UnitValue.INSTANCE;
    }
}
