package com.dortalor.sdk.ik_sdk.database;

import app.support.CoroutineSingletons;
import app.support.Continuation;
import app.support.ExceptionUtils;
import app.support.Function2;
import app.support.ObjectUtils;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes every user billing row and wraps the outcome in an ObjectUtils result.
 */
public final class DeleteAllUserBillingCoroutine extends SuspendLambda implements Function2 {

    public DeleteAllUserBillingCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExceptionUtils.throwOnFailure(obj);

        Object result;
        try {
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            // No DAO means the database is not ready; the result is null rather than an error.
            if (ikSdkDbDao != null) {
                ikSdkDbDao.deleteAllUserBilling();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            // Database errors are returned as a Failure inside the result, never thrown to the
            // caller.
            result = ExceptionUtils.createFailure(throwable);
        }
        // Three outcomes: Unit on success, null when no DAO, Failure on error.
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
