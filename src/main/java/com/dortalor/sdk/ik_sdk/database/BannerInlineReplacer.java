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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class BannerInlineReplacer extends tj4 implements ul1 {
    /**
     * Holds the scope from create; the body does not use it.
     */
    public Object scope;
    public final IKSdkBannerInlineDto $dto;

    public BannerInlineReplacer(IKSdkBannerInlineDto dto, og0 continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        BannerInlineReplacer bannerInlineReplacer = new BannerInlineReplacer($dto, continuation);
        bannerInlineReplacer.scope = obj;
        return bannerInlineReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerInlineReplacer) create((CoroutineScope) obj, (og0) obj2)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work starts.
        ky4.Z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // Updates the in-memory copy before touching the database, independent of whether the
            // database step succeeds.
            CacheTimestamps.bannerInlineEvent = new ue3(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ky4.s(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Removes every stored row so the insert leaves exactly this config.
                dao.deleteAllSDKBannerInline();
            }
        } catch (Throwable th2) {
            ky4.s(th2);
        }
        IKSdkBannerInlineDto iKSdkBannerInlineDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                // Runs even if the delete threw, since each step has its own catch.
                dao2.insertSDKBannerInline(iKSdkBannerInlineDto);
                createFailure = nz4.a;
            } else {
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ky4.s(th3);
        }
        // Result is success, null when no DAO exists, or the captured insert failure.
        return new hy3(createFailure);
    }
}
