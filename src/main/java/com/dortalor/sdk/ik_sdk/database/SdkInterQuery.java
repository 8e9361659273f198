package com.dortalor.sdk.ik_sdk.database;

import app.support.gy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.sl1;
import app.support.tj4;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

/**
 * Reads the stored inter config.
 */
public final class SdkInterQuery extends tj4 implements sl1 {
    public SdkInterQuery(og0 continuation) {
        super(1, continuation);
    }

    @Override
    public final og0 create(og0 continuation) {
        return new SdkInterQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SdkInterQuery) create((og0) obj)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object createFailure;
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // A missing DAO gives null.
                createFailure = dao.getSDKInter();
            } else {
                createFailure = null;
            }
        } catch (Throwable th) {
            // Exceptions are captured, then mapped to null.
            createFailure = ky4.s(th);
        }
        // A failed read yields null
        if (!(createFailure instanceof gy3)) {
            obj2 = createFailure;
        } else {
            obj2 = null;
        }
        return obj2;
    }
}
