/*
 * Coroutine body that records one banner-inline DTO in memory and in the database. The time and
 * the DTO go into the shared CacheTimestamps.bannerInlineEvent field first. Then DtoFetcher's DAO
 * empties the banner-inline table and inserts the DTO. Each step has its own try block, so an
 * error in an earlier step is dropped and the later steps still run. Only the insert shapes the
 * result.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class BannerInlineReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The DTO being stored; create copies it into each new instance.
     */
    public final IKSdkBannerInlineDto $dto;

    public BannerInlineReplacer(IKSdkBannerInlineDto dto, Continuation continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerInlineReplacer bannerInlineReplacer = new BannerInlineReplacer($dto, continuation);
        bannerInlineReplacer.scope = obj;
        return bannerInlineReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always starts a new instance from create and runs it at once with Unit.
        return ((BannerInlineReplacer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // Set before any database call, so the cache holds the DTO with its time, e.g. (12345,
            // dto), even if the writes below fail.
            CacheTimestamps.bannerInlineEvent = new Pair(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Emptying the table first means the insert below leaves only this DTO when both
                // calls succeed.
                dao.deleteAllSDKBannerInline();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkBannerInlineDto iKSdkBannerInlineDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKBannerInline(iKSdkBannerInlineDto);
                createFailure = Unit.INSTANCE;
            } else {
                // With no DAO, nothing is inserted and the wrapped result is null.
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ResultKt.createFailure(th3);
        }
        // Returns Unit, null or a Result failure from the insert, wrapped in an ObjectUtils.
        return new ObjectUtils(createFailure);
    }
}
