/*
 * Coroutine body that fetches the Hp5 config row through the DAO from DtoFetcher.getDao and
 * returns it as is, or returns null. It never suspends. A null DAO, a null row and any thrown
 * exception give the same null result.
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

public final class ConfigHp5Query extends SuspendLambda implements Function1<Object, Object> {
    public ConfigHp5Query(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConfigHp5Query(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes a new instance through create and runs it straight away with Unit,
        // which throwOnFailure lets through.
        return ((ConfigHp5Query) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object createFailure;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                createFailure = dao.getConfigHp5();
            } else {
                createFailure = null;
            }
        } catch (Throwable th) {
            // Turns any exception, including one from getDao, into a Result failure value, which
            // the check below maps to null.
            createFailure = ResultKt.createFailure(th);
        }
        // A failed read yields null
        if (!(createFailure instanceof Failure)) {
            obj2 = createFailure;
        } else {
            obj2 = null;
        }
        return obj2;
    }
}
