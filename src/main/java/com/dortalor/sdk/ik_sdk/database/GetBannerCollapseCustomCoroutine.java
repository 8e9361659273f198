/*
 * Suspend lambda with no receiver that reads the custom collapsible banner record through the DAO
 * without suspending. It returns the record or null.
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

public final class GetBannerCollapseCustomCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public GetBannerCollapseCustomCoroutine(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Object result;
        try {
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            // With no DAO the result is null directly. A thrown error becomes a failure value that
            // the return below maps to null, so a missing DAO, a null row and an error cannot be
            // told apart.
            result = (ikSdkDbDao != null) ? ikSdkDbDao.getSDKBannerCollapseCustom() : null;
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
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
