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
 * Reads the stored config through getConfigNCL.
 */
public final class GetConfigSuspend extends SuspendLambda implements Function1 {
    public GetConfigSuspend(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new GetConfigSuspend(continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return new GetConfigSuspend((Continuation)o).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final Object fallback = null;
        Object configNCL;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                configNCL = dao.getConfigNCL();
            }
            else {
                // With no DAO the result is null.
                configNCL = null;
            }
        }
        catch (Throwable e) {
            // A read error is wrapped here and turned into null below.
            configNCL = ResultUtils.createFailure(e);
        }
        // A failed read yields null
        return !(configNCL instanceof Failure) ? configNCL : fallback;
    }
}
