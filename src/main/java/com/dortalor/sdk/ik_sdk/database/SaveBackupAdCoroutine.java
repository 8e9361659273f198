/*
 * Saves a backup-ad DTO as a two-argument suspend lambda that runs in a CoroutineScope.
 * invokeSuspend never suspends and goes through three steps in order: it records the DTO with the
 * current time in CacheTimestamps.timestampItem, calls deleteAllBackup on the DAO, and then
 * inserts the DTO. Errors from the first two steps are caught and dropped, so the later steps
 * still run.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.Pair;
import app.support.ObjectUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBackupAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkBackupAdDto $backupAd;
    /**
     * The CoroutineScope the lambda was started with, set by invoke or create before invokeSuspend
     * runs.
     */
    public Object scope;

    public SaveBackupAdCoroutine(IKSdkBackupAdDto iKSdkBackupAdDto, Continuation completion) {
        super(2, completion);
        this.$backupAd = iKSdkBackupAdDto;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        SaveBackupAdCoroutine coroutine = new SaveBackupAdCoroutine(this.$backupAd, completion);
        coroutine.scope = coroutineScope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SaveBackupAdCoroutine coroutine = new SaveBackupAdCoroutine(this.$backupAd, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IKSdkBackupAdDto iKSdkBackupAdDto = this.$backupAd;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // Replaces the shared cache entry with a (time in milliseconds, DTO) pair before any
            // database work, so it is updated even if the later steps fail.
            CacheTimestamps.timestampItem = new Pair(new Long(currentTimeMillis), iKSdkBackupAdDto);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // A missing DAO or a failure here does not stop the insert that follows.
                dao.deleteAllBackup();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = this.$backupAd;
        try {
            IKSdkDbDAO dao2 = DtoFetcher.getDao();
            if (dao2 != null) {
                dao2.insertBackup(iKSdkBackupAdDto2);
                // The result is wrapped in ObjectUtils: Unit after a successful insert, null when
                // DtoFetcher has no DAO, or a wrapped failure if insertBackup throws.
                return new ObjectUtils(Unit.INSTANCE);
            }
            return new ObjectUtils((Object) null);
        } catch (Throwable th3) {
            return new ObjectUtils(ResultKt.createFailure(th3));
        }
    }
}
