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
 * Coroutine body that calls runner.finish once. It is the same step as ResetTask under another
 * name.
 */
public final class CleanupTask extends tj4 implements ul1 {
    public final AdTaskRunner runner;

    public CleanupTask(AdTaskRunner runner, og0 continuation) {
        super(2, continuation);
        this.runner = runner;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new CleanupTask(this.runner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance per call. The scope is unused.
        return ((CleanupTask) create((CoroutineScope) obj, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 suspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        this.runner.finish();
        return nz4.a;
    }
}
