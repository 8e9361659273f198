/*
 * Reads the stored SDK banner config through a one-argument suspend lambda that returns without
 * suspending. invoke creates a new instance and runs invokeSuspend with Unit; each run asks
 * ConfigRepository.getIkSdkDao() for the DAO, and any exception from the read comes back as null,
 * not as a throw.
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

public final class GetSdkBannerConfigAction extends SuspendLambda implements Function1<Object, Object> {

    public GetSdkBannerConfigAction(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new GetSdkBannerConfigAction(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each invoke works on its own new instance, so nothing is shared between calls.
        return new GetSdkBannerConfigAction(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result passed on resume; the Unit from invoke passes through.
        ResultKt.throwOnFailure(obj);
        Object fallback = null;
        Object sdkBanner;
        try {
            IKSdkDbDAO ikSdkDao = ConfigRepository.getIkSdkDao();
            // A missing DAO and a failed read both end in null, so callers cannot tell the two
            // cases apart.
            if (ikSdkDao != null) {
                sdkBanner = ikSdkDao.getSDKBanner();
            } else {
                sdkBanner = null;
            }
        } catch (Throwable th) {
            sdkBanner = ResultKt.createFailure(th);
        }
        // A failed read yields null
        return !(sdkBanner instanceof Failure) ? sdkBanner : fallback;
    }
}
