/*
 * Reads the stored widget config through a one-argument suspend lambda that never actually
 * suspends: invoke builds a fresh instance for the given continuation and runs invokeSuspend at
 * once. Each run fetches the DAO from ConfigRepository.getIkSdkDao() again and turns any read
 * error into a null result instead of throwing it.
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

public final class AdConfigCache extends SuspendLambda implements Function1<Object, Object> {

    public AdConfigCache(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create and invoke both return a new instance, so no state is carried from one run to the
        // next.
        return new AdConfigCache(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new AdConfigCache(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the value it was resumed with is a failed Result; invoke passes Unit,
        // so a direct call always carries on.
        ResultKt.throwOnFailure(obj);
        Object fallback = null;
        Object configWidget;
        try {
            IKSdkDbDAO ikSdkDao = ConfigRepository.getIkSdkDao();
            // With no DAO available the result is plain null, the same value a failed read gives.
            if (ikSdkDao != null) {
                configWidget = ikSdkDao.getConfigWidget();
            } else {
                configWidget = null;
            }
        } catch (Throwable th) {
            configWidget = ResultKt.createFailure(th);
        }
        // A failed read yields null
        return !(configWidget instanceof Failure) ? configWidget : fallback;
    }
}
