/*
 * Caches an IKSdkNativeFullScreenDto in memory and rewrites its stored copy, run as a two-argument
 * suspend lambda taking a scope and the continuation. create and invoke copy dto into a new
 * instance and set scope, and invoke then runs the body at once with Unit. The body stamps
 * CacheTimestamps.fullScreenConfig, then calls deleteAllSDKNativeFullScreen, then
 * insertSDKNativeFullScreen. Each step has its own try and its own DtoFetcher.getDao call, so a
 * failed step never stops the next.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveFullScreenConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create or invoke; the body casts it to CoroutineScope.
     */
    public Object scope;
    public final IKSdkNativeFullScreenDto dto;

    public SaveFullScreenConfig(IKSdkNativeFullScreenDto ikSdkNativeFullScreenDto, Continuation continuation) {
        super(2, continuation);
        this.dto = ikSdkNativeFullScreenDto;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        SaveFullScreenConfig saveFullScreenConfig = new SaveFullScreenConfig(this.dto, continuation);
        saveFullScreenConfig.scope = obj;
        return saveFullScreenConfig;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        SaveFullScreenConfig saveFullScreenConfig = new SaveFullScreenConfig(this.dto, (Continuation) o2);
        saveFullScreenConfig.scope = o;
        return saveFullScreenConfig.invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final IKSdkNativeFullScreenDto dto = this.dto;
        // Keep the config in memory with the time it was saved, then replace the stored row
        try {
            // Stored as (millis, dto): a save at 1000 ms gives Pair(1000L, dto).
            CacheTimestamps.fullScreenConfig = new Pair(new Long(System.currentTimeMillis()), dto);
        }
        catch (Throwable e) {
            // The failure object is built and dropped, so a cache error is ignored.
            ResultKt.createFailure(e);
        }
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.deleteAllSDKNativeFullScreen();
            }
        }
        catch (Throwable e) {
            // A failed delete is ignored here and the insert below is still tried.
            ResultKt.createFailure(e);
        }
        final IKSdkNativeFullScreenDto savedDto = this.dto;
        Object result;
        try {
            final IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.insertSDKNativeFullScreen(savedDto);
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
