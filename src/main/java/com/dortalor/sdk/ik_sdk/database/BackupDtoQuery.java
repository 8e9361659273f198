/*
 * One-shot coroutine body that reads the backup DTO through the DAO from DtoFetcher.getDao and
 * returns it, or returns null. It runs to completion without suspending. A missing DAO, an empty
 * read and a thrown exception all end as null.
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

public final class BackupDtoQuery extends SuspendLambda implements Function1<Object, Object> {
    public BackupDtoQuery(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BackupDtoQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit, so
        // throwOnFailure below does not throw on this path.
        return ((BackupDtoQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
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
                createFailure = dao.getBackupDto();
            } else {
                createFailure = null;
            }
        } catch (Throwable th) {
            // Any exception, including one from getDao itself, is wrapped as a Result failure
            // instead of propagating.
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
