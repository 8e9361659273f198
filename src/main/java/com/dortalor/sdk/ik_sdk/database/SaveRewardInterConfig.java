/*
 * Caches an IKSdkRewardInterDto in memory and rewrites its stored copy, run as a two-argument
 * suspend lambda taking a scope and the continuation. create and invoke copy dto into a new
 * instance and set scope, and invoke then runs the body at once with Unit. The body stamps
 * CacheTimestamps.rewardInterConfig, then calls deleteAllSDKRewardInter, then
 * insertSDKRewardInter. Each step has its own try and its own DtoFetcher.getDao call, so a failed
 * step never stops the next.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveRewardInterConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create or invoke; the body casts it to CoroutineScope.
     */
    public Object scope;
    public final IKSdkRewardInterDto dto;

    public SaveRewardInterConfig(IKSdkRewardInterDto ikSdkRewardInterDto, Continuation continuation) {
        super(2, continuation);
        this.dto = ikSdkRewardInterDto;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        SaveRewardInterConfig saveRewardInterConfig = new SaveRewardInterConfig(this.dto, continuation);
        saveRewardInterConfig.scope = obj;
        return saveRewardInterConfig;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        SaveRewardInterConfig saveRewardInterConfig = new SaveRewardInterConfig(this.dto, (Continuation) o2);
        saveRewardInterConfig.scope = o;
        return saveRewardInterConfig.invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final IKSdkRewardInterDto dto = this.dto;
        // Keep the config in memory with the time it was saved, then replace the stored row
        try {
            // Stored as (millis, dto): a save at 4000 ms gives Pair(4000L, dto).
            CacheTimestamps.rewardInterConfig = new Pair(new Long(System.currentTimeMillis()), dto);
        }
        catch (Throwable e) {
            // The failure object is built and dropped, so a cache error is ignored.
            ResultKt.createFailure(e);
        }
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.deleteAllSDKRewardInter();
            }
        }
        catch (Throwable e) {
            // A failed delete is ignored here, and the insert below is still tried with a fresh
            // DAO lookup.
            ResultKt.createFailure(e);
        }
        final IKSdkRewardInterDto savedDto = this.dto;
        Object result;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.insertSDKRewardInter(savedDto);
                result = Unit.INSTANCE;
            }
            else {
                result = null;
            }
        }
        catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The wrapped value is Unit after an insert, null when getDao gives null, or a Failure
        // holding the thrown error.
        return new ObjectUtils(result);
    }
}
