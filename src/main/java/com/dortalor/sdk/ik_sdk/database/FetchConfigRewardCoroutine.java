/*
 * Reads the reward config through the shared DAO as a one-argument suspend lambda. invoke makes a
 * fresh instance bound to the given continuation and runs invokeSuspend straight away, and that
 * method never suspends. The result is the DAO's value, or null when DtoFetcher has no DAO or the
 * query throws.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

public final class FetchConfigRewardCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public FetchConfigRewardCoroutine(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        FetchConfigRewardCoroutine coroutine = new FetchConfigRewardCoroutine(completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchConfigRewardCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any query runs.
        ResultKt.throwOnFailure(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            obj = dao != null ? dao.getConfigReward() : null;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Only a wrapped failure is filtered out here, so an exception from getConfigReward ends
        // as a null return, not a throw.
        if (true ^ (obj instanceof Result.Failure)) {
            return obj;
        }
        return null;
    }
}
