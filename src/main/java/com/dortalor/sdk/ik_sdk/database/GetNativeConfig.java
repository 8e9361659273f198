package com.dortalor.sdk.ik_sdk.database;

import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.Failure;
import app.support.Function1;
import app.support.ResultUtils;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

/**
 * Reads the stored native config from the database.
 */
public final class GetNativeConfig extends SuspendLambda implements Function1 {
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
        ResultUtils.throwOnFailure(o);
        final Object fallback = null;
        Object sdkNative;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                sdkNative = dao.getSDKNative();
            }
            else {
                // With no DAO the result is null.
                sdkNative = null;
            }
        }
        catch (Throwable e) {
            // Any error from the read is wrapped so that it can be filtered out below.
            sdkNative = ResultUtils.createFailure(e);
        }
        // A failed read yields null
        return !(sdkNative instanceof Failure) ? sdkNative : fallback;
    }
}
