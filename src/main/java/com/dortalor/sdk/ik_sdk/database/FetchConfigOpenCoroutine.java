/*
 * Reads the open config through the shared DAO as a one-argument suspend lambda. invoke builds a
 * fresh instance for the given continuation and runs invokeSuspend at once, and that method never
 * suspends. The caller gets the DAO result, or null when no DAO is available or the query throws.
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

public final class FetchConfigOpenCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public FetchConfigOpenCoroutine(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        FetchConfigOpenCoroutine coroutine = new FetchConfigOpenCoroutine(completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchConfigOpenCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if this lambda was resumed with a failure value, before the DAO is
        // touched.
        ResultKt.throwOnFailure(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            obj = dao != null ? dao.getConfigOpen() : null;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // obj is either the DAO result or a wrapped failure, so a caught exception turns into a
        // null return rather than propagating.
        if (true ^ (obj instanceof Result.Failure)) {
            return obj;
        }
        return null;
    }
}
