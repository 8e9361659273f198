package com.dortalor.sdk.ik_sdk.loader2;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that waits on a CountDownLatch. It should run on a dispatcher that can afford a
 * blocked thread.
 */
public final class LatchAwaitCoroutine extends tj4 implements ul1 {
    public final CountDownLatch latch;

    public LatchAwaitCoroutine(CountDownLatch latch, og0 continuation) {
        super(2, continuation);
        this.latch = latch;
    }

    @Override
    public final og0 create(Object value, og0 completion) {
        return new LatchAwaitCoroutine(this.latch, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        og0 continuation = (og0) completion;
        return new LatchAwaitCoroutine(this.latch, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            qh0 suspended = qh0.COROUTINE_SUSPENDED;
            ky4.Z(result);
            // This blocks the thread rather than suspending. If the thread is interrupted, await
            // throws InterruptedException.
            this.latch.await();
            return nz4.a;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException pass through unwrapped, so callers
            // see the original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
