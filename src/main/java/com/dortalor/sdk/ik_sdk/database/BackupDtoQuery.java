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
 * Reads the backup record once, off the caller's state machine.
 */
public final class BackupDtoQuery extends tj4 implements sl1 {
    public BackupDtoQuery(og0 continuation) {
        super(1, continuation);
    }

    @Override
    public final og0 create(og0 continuation) {
        return new BackupDtoQuery(continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BackupDtoQuery) create((og0) obj)).invokeSuspend(nz4.a);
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
                // A null DAO also gives null, the same as a failed read.
                createFailure = dao.getBackupDto();
            } else {
                createFailure = null;
            }
        } catch (Throwable th) {
            // The throwable is captured as a failure value instead of propagating.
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
