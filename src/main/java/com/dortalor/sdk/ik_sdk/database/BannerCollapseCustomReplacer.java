/*
 * Coroutine body that stores one banner-collapse-custom DTO. It publishes the DTO to the shared
 * CacheTimestamps field, then uses DtoFetcher's DAO to clear the table and insert the DTO. Each of
 * the three steps has its own try block, so a failure in one is absorbed and the next step still
 * runs. Only the insert step decides the returned value.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class BannerCollapseCustomReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The DTO to store; create passes it on to each new instance.
     */
    public final IKSdkBannerCollapseCustomDto $dto;

    public BannerCollapseCustomReplacer(IKSdkBannerCollapseCustomDto dto, Continuation continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerCollapseCustomReplacer bannerCollapseCustomReplacer = new BannerCollapseCustomReplacer($dto, continuation);
        // Keeps the scope argument so invokeSuspend can read it back.
        bannerCollapseCustomReplacer.scope = obj;
        return bannerCollapseCustomReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerCollapseCustomReplacer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // The cache is set before any database call, so readers see the DTO paired with its
            // time, e.g. (12345, dto), even if the writes below fail.
            CacheTimestamps.bannerCollapseCustomEvent = new Pair(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Runs before the insert so the table is emptied first; a failure here is
                // discarded and the insert is still attempted.
                dao.deleteAllSDKBannerCollapseCustom();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkBannerCollapseCustomDto iKSdkBannerCollapseCustomDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKBannerCollapseCustom(iKSdkBannerCollapseCustomDto);
                createFailure = Unit.INSTANCE;
            } else {
                // With no DAO, nothing is inserted and the result is null rather than a failure.
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ResultKt.createFailure(th3);
        }
        // The wrapped value is Unit when the insert succeeds, null when getDao returned null, or a
        // Result failure holding the insert's exception.
        return new ObjectUtils(createFailure);
    }
}
