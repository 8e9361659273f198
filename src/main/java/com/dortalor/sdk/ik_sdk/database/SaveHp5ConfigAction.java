/*
 * Saves an HP5 config in two places, run as a two-argument suspend lambda that finishes without
 * suspending. It first puts the config into ConfigMemoryCache with the current time, then deletes
 * every stored HP5 row, then inserts the new one. Each step catches its own errors, so a failure
 * in one step does not stop the next. The outcome of the insert is wrapped in an ObjectUtils and
 * returned.
 */
package com.dortalor.sdk.ik_sdk.database;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.support.ObjectUtils;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveHp5ConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkHp5Dto $dto;

    public SaveHp5ConfigAction(IKSdkHp5Dto iKSdkHp5Dto, Continuation continuation) {
        super(2, continuation);
        this.$dto = iKSdkHp5Dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveHp5ConfigAction saveHp5ConfigAction = new SaveHp5ConfigAction(this.$dto, continuation);
        // The copy keeps the same dto and records the scope it was started in.
        saveHp5ConfigAction.scope = obj;
        return saveHp5ConfigAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SaveHp5ConfigAction saveHp5ConfigAction = new SaveHp5ConfigAction(this.$dto, continuation);
        saveHp5ConfigAction.scope = coroutineScope;
        return saveHp5ConfigAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IKSdkHp5Dto dto = this.$dto;
        // Keep the in-memory copy, then replace the stored row
        try {
            long jCurrentTimeMillis = System.currentTimeMillis();
            ConfigMemoryCache cache = ConfigMemoryCache.INSTANCE;
            // The pair holds the save time as epoch milliseconds plus the dto, and it is set
            // before any database work, so memory holds the new config even if every later step
            // fails.
            ConfigMemoryCache.hp5 = new Pair(Long.valueOf(jCurrentTimeMillis), dto);
        } catch (Throwable th) {
            // The failure is built and dropped; the save goes on to the database steps.
            ResultKt.createFailure(th);
        }
        try {
            IKSdkDbDAO ikSdkDao = ConfigRepository.getIkSdkDao();
            if (ikSdkDao != null) {
                // A delete error is swallowed. If the insert below then fails, the table is left
                // without an HP5 row while memory still has one.
                ikSdkDao.deleteAllSDKConfigHp5();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkHp5Dto iKSdkHp5Dto = this.$dto;
        Object result;
        try {
            // The DAO is looked up again, so a null here skips only the insert.
            IKSdkDbDAO ikSdkDao2 = ConfigRepository.getIkSdkDao();
            if (ikSdkDao2 != null) {
                ikSdkDao2.insertConfigHp5(iKSdkHp5Dto);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        // The wrapped value is Unit on success, null when no DAO was available, or a Result
        // failure if the insert threw.
        return new ObjectUtils(result);
    }
}
