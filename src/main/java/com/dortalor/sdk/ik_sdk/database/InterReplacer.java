/*
 * Coroutine body that saves one inter DTO. It puts the current time and the DTO into the shared
 * CacheTimestamps.interEvent field, then clears the inter table through DtoFetcher's DAO and
 * inserts the DTO. Each step is wrapped on its own, so a failure in the cache or delete step is
 * discarded and the insert is still attempted. The outcome of the insert alone is returned.
 */
package com.dortalor.sdk.ik_sdk.database;

import app.support.ObjectUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class InterReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The DTO being saved; create hands it to each new instance.
     */
    public final IKSdkInterDto $dto;

    public InterReplacer(IKSdkInterDto dto, Continuation continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InterReplacer interReplacer = new InterReplacer($dto, continuation);
        interReplacer.scope = obj;
        return interReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always makes a new instance through create and runs it right away with Unit.
        return ((InterReplacer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // Written before any database call, so the cache holds the DTO and its time, e.g.
            // (12345, dto), even if the writes below fail.
            CacheTimestamps.interEvent = new Pair(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Deleting first makes the insert leave a single row for this DTO when both calls
                // succeed.
                dao.deleteAllSDKInter();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkInterDto iKSdkInterDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKInter(iKSdkInterDto);
                createFailure = Unit.INSTANCE;
            } else {
                // With no DAO, nothing is written and the result is null.
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ResultKt.createFailure(th3);
        }
        // Returns Unit after a successful insert, null without a DAO, or a Result failure from the
        // insert, wrapped in an ObjectUtils.
        return new ObjectUtils(createFailure);
    }
}
