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
 * Reads the stored full-screen native config from the database.
 */
public final class GetFullScreenNativeConfig extends SuspendLambda implements Function1 {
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
        ResultUtils.throwOnFailure(o);
        final Object fallback = null;
        Object sdkNativeFullScreen;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                sdkNativeFullScreen = dao.getSDKNativeFullScreen();
            }
            else {
                // With no DAO this read yields null.
                sdkNativeFullScreen = null;
            }
        }
        catch (Throwable e) {
            // A thrown error is wrapped here and becomes null on return, so callers cannot tell an
            // error from an empty table.
            sdkNativeFullScreen = ResultUtils.createFailure(e);
        }
        // A failed read yields null
        return !(sdkNativeFullScreen instanceof Failure) ? sdkNativeFullScreen : fallback;
    }
}
