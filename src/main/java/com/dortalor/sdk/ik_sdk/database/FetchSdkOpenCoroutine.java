/*
 * Fetches the SDK open config from the shared DAO as a one-argument suspend lambda. invoke creates
 * a new instance for the supplied continuation and runs invokeSuspend immediately, and that method
 * completes without suspending. It yields the DAO's value, or null when there is no DAO or the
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

public final class FetchSdkOpenCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public FetchSdkOpenCoroutine(Continuation completion) {
        super(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchSdkOpenCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion) {
        FetchSdkOpenCoroutine coroutine = new FetchSdkOpenCoroutine(completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, so the query only runs on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            obj = dao != null ? dao.getSDKOpen() : null;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Returns the DAO value unless the try block stored a wrapped failure; in that case the
        // caller sees null instead of an exception.
        if (true ^ (obj instanceof Result.Failure)) {
            return obj;
        }
        return null;
    }
}
