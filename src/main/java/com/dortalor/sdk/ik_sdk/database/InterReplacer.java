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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlinx.coroutines.CoroutineScope;

// Caches the config with the current time, then replaces the stored row.
public final class InterReplacer extends tj4 implements ul1 {
    /**
     * Scope from create; unused in the body.
     */
    public Object scope;
    public final IKSdkInterDto $dto;

    public InterReplacer(IKSdkInterDto dto, og0 continuation) {
        super(2, continuation);
        $dto = dto;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        InterReplacer interReplacer = new InterReplacer($dto, continuation);
        interReplacer.scope = obj;
        return interReplacer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterReplacer) create((CoroutineScope) obj, (og0) obj2)).invokeSuspend(nz4.a);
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
            // Refreshes the in-memory copy first, even if the database step later fails.
            CacheTimestamps.interEvent = new ue3(new Long(currentTimeMillis), $dto);
        } catch (Throwable th) {
            ky4.s(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Clears all rows so the table holds only the new config.
                dao.deleteAllSDKInter();
            }
        } catch (Throwable th2) {
            ky4.s(th2);
        }
        IKSdkInterDto iKSdkInterDto = $dto;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertSDKInter(iKSdkInterDto);
                createFailure = nz4.a;
            } else {
                createFailure = null;
            }
        } catch (Throwable th3) {
            createFailure = ky4.s(th3);
        }
        // Success, null with no DAO, or captured insert failure.
        return new hy3(createFailure);
    }
}
