package com.dortalor.sdk.ik_sdk.ads5;

import app.support.AdTaskRunner;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls runner.start once, with no suspension. The scope argument is ignored.
 */
public final class ShowAdTask extends tj4 implements ul1 {
    public final AdTaskRunner runner;

    public ShowAdTask(AdTaskRunner runner, og0 continuation) {
        super(2, continuation);
        this.runner = runner;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new ShowAdTask(this.runner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call creates a new task bound to the given continuation, then runs it at once.
        return ((ShowAdTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        this.runner.start();
        return nz4.a;
    }
}
