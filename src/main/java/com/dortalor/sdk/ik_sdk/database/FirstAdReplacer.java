package com.dortalor.sdk.ik_sdk.database;

import app.support.hy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlinx.coroutines.CoroutineScope;

// Replaces the stored row; unlike the other configs, nothing is cached in memory.
public final class FirstAdReplacer extends tj4 implements ul1 {
    /**
     * Scope from create; unused in the body.
     */
    public Object scope;
    public final IKSdkFirstAdDto $dto;

    public FirstAdReplacer(IKSdkFirstAdDto dto, og0 continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        FirstAdReplacer firstAdReplacer = new FirstAdReplacer($dto, continuation);
        firstAdReplacer.scope = obj;
        return firstAdReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAdReplacer) create((CoroutineScope) obj, (og0) obj2)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        ky4.Z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // The timestamp is created but stored nowhere; the cache is left unchanged.
            new Long(currentTimeMillis);
        } catch (Throwable th) {
            ky4.s(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Empties the table so only the new row remains; a failure here does not stop the
                // insert.
                dao.deleteAllSDKFirstAd();
            }
        } catch (Throwable th2) {
            ky4.s(th2);
        }
        IKSdkFirstAdDto iKSdkFirstAdDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKFirstAd(iKSdkFirstAdDto);
                createFailure = nz4.a;
            } else {
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ky4.s(th3);
        }
        // Success, null for a missing DAO, or the captured insert failure.
        return new hy3(createFailure);
    }
}
