/*
 * Coroutine body that deletes all user billing rows through the DAO from DtoFetcher.getDao. It
 * does not suspend and returns the outcome wrapped in an ObjectUtils rather than throwing.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.ObjectUtils;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllUserBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public DeleteAllUserBillingCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Object result;
        try {
            // getDao can return null; in that case nothing is deleted and the wrapped value is
            // null, which differs from the Unit of a completed delete.
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            if (ikSdkDbDao != null) {
                ikSdkDbDao.deleteAllUserBilling();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            // Any error from getDao or the delete is captured as a Result failure value and
            // returned inside the wrapper, so it does not propagate out of the coroutine.
            result = ResultKt.createFailure(throwable);
        }
        return new ObjectUtils(result);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllUserBillingCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAllUserBillingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
