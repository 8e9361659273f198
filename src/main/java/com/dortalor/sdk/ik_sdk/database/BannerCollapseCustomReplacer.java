package com.dortalor.sdk.ik_sdk.database;

import app.support.hy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ue3;
import app.support.ul1;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class BannerCollapseCustomReplacer extends tj4 implements ul1 {
    /**
     * Holds the coroutine scope passed to create; invokeSuspend reads it but never uses it for
     * launching.
     */
    public Object scope;
    public final IKSdkBannerCollapseCustomDto $dto;

    public BannerCollapseCustomReplacer(IKSdkBannerCollapseCustomDto dto, og0 continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        BannerCollapseCustomReplacer bannerCollapseCustomReplacer = new BannerCollapseCustomReplacer($dto, continuation);
        bannerCollapseCustomReplacer.scope = obj;
        return bannerCollapseCustomReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerCollapseCustomReplacer) create((CoroutineScope) obj, (og0) obj2)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so the body only runs on a clean start.
        ky4.Z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // The cache write is guarded on its own, so a failure here still lets the database
            // replace run.
            CacheTimestamps.bannerCollapseCustomEvent = new ue3(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ky4.s(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Clearing first keeps the table to one row; if this delete fails, the insert
                // below is still attempted.
                dao.deleteAllSDKBannerCollapseCustom();
            }
        } catch (Throwable th2) {
            ky4.s(th2);
        }
        IKSdkBannerCollapseCustomDto iKSdkBannerCollapseCustomDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                // A null DAO makes the result null rather than a failure.
                dao2.insertSDKBannerCollapseCustom(iKSdkBannerCollapseCustomDto);
                createFailure = nz4.a;
            } else {
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ky4.s(th3);
        }
        // Wraps the outcome: success, null when no DAO, or a captured failure from the insert
        // only.
        return new hy3(createFailure);
    }
}
