package com.dortalor.sdk.ik_sdk.database;

import app.support.CoroutineSingletons;
import app.support.Continuation;
import app.support.ExceptionUtils;
import app.support.Failure;
import app.support.Function1;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

/**
 * Reads the custom collapse banner; errors and a missing DAO both give null.
 */
public final class GetBannerCollapseCustomCoroutine extends SuspendLambda implements Function1 {

    public GetBannerCollapseCustomCoroutine(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwOnFailure(obj);

        Object result;
        try {
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            result = (ikSdkDbDao != null) ? ikSdkDbDao.getSDKBannerCollapseCustom() : null;
        } catch (Throwable throwable) {
            result = ExceptionUtils.createFailure(throwable);
        }
        // A thrown error is returned as null, the same as no row.
        return (result instanceof Failure) ? null : result;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetBannerCollapseCustomCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetBannerCollapseCustomCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
