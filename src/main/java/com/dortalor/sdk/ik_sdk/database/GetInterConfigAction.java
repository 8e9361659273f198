/*
 * Reads the stored interstitial config through a one-argument suspend lambda that finishes without
 * suspending. invoke makes a new instance and runs invokeSuspend with Unit; the DAO is looked up
 * from ConfigRepository.getIkSdkDao() on each run, and a thrown read error ends as a null result.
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

public final class GetInterConfigAction extends SuspendLambda implements Function1<Object, Object> {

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
        // A fresh instance per call keeps separate runs from sharing any state.
        return new GetInterConfigAction(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failed Result; the Unit passed by invoke never triggers
        // it.
        ResultKt.throwOnFailure(obj);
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
            // The caught error is wrapped as a Result failure, which the return below maps to
            // null.
            configInter = ResultKt.createFailure(th);
        }
        // A failed read yields null
        return !(configInter instanceof Failure) ? configInter : fallback;
    }
}
