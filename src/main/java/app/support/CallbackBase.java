/*
 * An abstract event receiver with two methods, plus a static helper that builds coroutines.
 */
package app.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Receives events; its static starts suspending bodies.
 */
public abstract class CallbackBase {
    public abstract void accept(EventPayload event);

    public abstract void process(EventPayload event);

    /**
     * The not yet started coroutine that runs block on receiver and then resumes completion.
     */
    public static Continuation createCoroutine(SuspendLambda block, Object receiver, Continuation completion) {
        // The coroutine is built without an interceptor and is not started. It runs only when the
        // returned continuation is resumed.
        return IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
    }
}
