/*
 * Runs a coroutine body that waits on a CountDownLatch until its count reaches zero and then
 * returns Unit. A failed resume value is thrown before any waiting. await blocks the running
 * thread instead of suspending, so that thread stays busy until countDown reaches zero.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CoroutineScope;

public final class LatchAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountDownLatch latch;

    public LatchAwaitCoroutine(CountDownLatch latch, Continuation continuation) {
        super(2, continuation);
        this.latch = latch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LatchAwaitCoroutine(this.latch, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // invoke builds a fresh instance on the same latch and starts it with Unit.
        return new LatchAwaitCoroutine(this.latch, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure throws the stored exception when the resume value is a failure, so
            // the latch is never awaited in that case.
            ResultKt.throwOnFailure(result);
            this.latch.await();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything thrown, including InterruptedException from await, goes through rethrow and
            // leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
