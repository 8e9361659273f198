/*
 * Reads the native config through the DAO from DtoFetcher.getDao, as a one-argument suspend lambda
 * whose only argument is the continuation. invoke builds a fresh instance and runs its body at
 * once with Unit. The body never suspends, and both a missing DAO and any thrown read error end in
 * a null result.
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

public final class GetNativeConfig extends SuspendLambda implements Function1<Object, Object> {
    public GetNativeConfig(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new GetNativeConfig(continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return new GetNativeConfig((Continuation)o).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a Result failure, before any read.
        ResultKt.throwOnFailure(o);
        final Object fallback = null;
        Object sdkNative;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                sdkNative = dao.getSDKNative();
            }
            else {
                sdkNative = null;
            }
        }
        catch (Throwable e) {
            // Wrapping the Throwable as a Failure lets the return below map it to null.
            sdkNative = ResultKt.createFailure(e);
        }
        // A failed read yields null
        return !(sdkNative instanceof Failure) ? sdkNative : fallback;
    }
}
