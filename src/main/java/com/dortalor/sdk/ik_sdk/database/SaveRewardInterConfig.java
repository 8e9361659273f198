package com.dortalor.sdk.ik_sdk.database;

import app.support.Continuation;
import app.support.CoroutineSingletons;
import app.support.Function2;
import app.support.ListItem;
import app.support.ObjectUtils;
import app.support.ResultUtils;
import app.support.SuspendLambda;
import app.support.Unit;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves one reward-inter config: it caches the config in memory with the save time, then deletes
 * the stored rows and inserts this one.
 */
public final class SaveRewardInterConfig extends SuspendLambda implements Function2 {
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
        ResultUtils.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final IKSdkRewardInterDto dto = this.dto;
        // Keep the config in memory with the time it was saved, then replace the stored row
        try {
            // The cache is updated first, so it changes even if the database work fails.
            CacheTimestamps.rewardInterConfig = new ListItem(new Long(System.currentTimeMillis()), dto);
        }
        catch (Throwable e) {
            // A cache error is wrapped and dropped, and the database steps still run.
            ResultUtils.createFailure(e);
        }
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                // Deleting every row first leaves one reward-inter row at most.
                dao.deleteAllSDKRewardInter();
            }
        }
        catch (Throwable e) {
            ResultUtils.createFailure(e);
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
                // With no DAO the result is null, not a failure.
                result = null;
            }
        }
        catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        // An insert error is returned wrapped instead of thrown.
        return new ObjectUtils(result);
    }
}
