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
 * Reads the stored interstitial config once from the DAO. Yields null when no DAO is available or
 * the read throws, so callers never see an exception.
 */
public final class GetInterConfigAction extends SuspendLambda implements Function1 {

    public GetInterConfigAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetInterConfigAction(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new GetInterConfigAction(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any database work starts.
        ResultUtils.throwOnFailure(obj);
        Object fallback = null;
        Object configInter;
        try {
            IKSdkDbDAO ikSdkDao = ConfigRepository.getIkSdkDao();
            if (ikSdkDao != null) {
                configInter = ikSdkDao.getConfigInter();
            } else {
                configInter = null;
            }
        } catch (Throwable th) {
            // The throwable is wrapped rather than propagated, so the return below can turn it
            // into null.
            configInter = ResultUtils.createFailure(th);
        }
        // A failed read yields null
        return !(configInter instanceof Failure) ? configInter : fallback;
    }
}
