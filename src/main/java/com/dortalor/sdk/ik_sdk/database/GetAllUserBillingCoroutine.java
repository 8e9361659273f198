/*
 * Coroutine body that reads all user billing rows through the DAO without suspending. It returns
 * the rows, or an empty list when there is no DAO, when the DAO returns null, or when the read
 * throws.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class GetAllUserBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public GetAllUserBillingCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;

        Object result;
        try {
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            result = (ikSdkDbDao != null) ? ikSdkDbDao.getAllUserBilling() : null;
        } catch (Throwable t) {
            // The catch turns any error into a failure value. The check below maps that value to
            // null, and null then becomes the empty list.
            result = ResultKt.createFailure(t);
        }

        List listOfBilling = (List) ((result instanceof Failure) ? null : result);

        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so a caller must not try to
        // add to the result in the fallback case.
        return listOfBilling != null ? listOfBilling : EmptyList.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GetAllUserBillingCoroutine runnable2 = new GetAllUserBillingCoroutine(continuation);
        // The launch scope is stored on the new instance before the body runs.
        runnable2.scope = obj;
        return runnable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetAllUserBillingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
