/*
 * Fetches the SDK reward-inter config from the shared DAO as a one-argument suspend lambda. invoke
 * creates a fresh instance for the supplied continuation and runs invokeSuspend immediately, and
 * that method never suspends. The caller receives the DAO's value, or null when no DAO exists or
 * the query throws.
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

public final class FetchSdkRewardInterCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public FetchSdkRewardInterCoroutine(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        FetchSdkRewardInterCoroutine coroutine = new FetchSdkRewardInterCoroutine(completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchSdkRewardInterCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the query runs.
        ResultKt.throwOnFailure(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            obj = dao != null ? dao.getSDKRewardInter() : null;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // An exception from getSDKRewardInter is wrapped as a failure in the catch block, so it
        // reaches the caller as null, not as a throw.
        if (true ^ (obj instanceof Result.Failure)) {
            return obj;
        }
        return null;
    }
}
