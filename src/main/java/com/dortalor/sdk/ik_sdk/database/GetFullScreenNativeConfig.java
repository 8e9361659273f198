/*
 * Reads the full-screen native config through the DAO from DtoFetcher.getDao, as a one-argument
 * suspend lambda whose only argument is the continuation. invoke builds a fresh instance and runs
 * its body at once with Unit. The body never suspends, and both a missing DAO and any thrown read
 * error end in a null result.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

public final class GetFullScreenNativeConfig extends SuspendLambda implements Function1<Object, Object> {
    public GetFullScreenNativeConfig(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new GetFullScreenNativeConfig(continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return new GetFullScreenNativeConfig((Continuation)o).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a Result failure, so no read happens in that case.
        ResultKt.throwOnFailure(o);
        final Object fallback = null;
        Object sdkNativeFullScreen;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                sdkNativeFullScreen = dao.getSDKNativeFullScreen();
            }
            else {
                sdkNativeFullScreen = null;
            }
        }
        catch (Throwable e) {
            // Wrapping the Throwable as a Failure lets the return below turn it into null rather
            // than letting it escape the lambda.
            sdkNativeFullScreen = ResultKt.createFailure(e);
        }
        // A failed read yields null
        return !(sdkNativeFullScreen instanceof Failure) ? sdkNativeFullScreen : fallback;
    }
}
