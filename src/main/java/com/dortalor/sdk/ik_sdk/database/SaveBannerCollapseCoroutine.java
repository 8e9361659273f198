/*
 * Coroutine body that saves one collapsible banner. It first records the banner with the current
 * time in CacheTimestamps.bannerCollapseEntry, then deletes all stored collapsible banners through
 * the DAO, then inserts this one. When both DAO calls succeed, only this banner is left stored.
 * The body does not suspend and returns the insert outcome wrapped in an ObjectUtils.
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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBannerCollapseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IKSdkBannerCollapseDto banner;
    public Object scope;

    public SaveBannerCollapseCoroutine(IKSdkBannerCollapseDto collapseDto, Continuation continuation) {
        super(2, continuation);
        this.banner = collapseDto;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        IKSdkBannerCollapseDto banner2 = this.banner;
        Object emptyResult = null;
        try {
            // The cache entry pairs the save time from System.currentTimeMillis with the banner.
            // Any failure here is captured and dropped, so the database steps still run.
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cache = CacheTimestamps.INSTANCE;
            CacheTimestamps.bannerCollapseEntry = new Pair(new Long(currentTimeMillis), banner2);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            // The delete comes before the insert so that older collapsible banners are cleared
            // first. A failure here is also dropped, and the insert is still attempted.
            IKSdkDbDAO ikSdkDbDao = DtoFetcher.getDao();
            if (ikSdkDbDao != null) {
                ikSdkDbDao.deleteAllSDKBannerCollapse();
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        IKSdkBannerCollapseDto banner3 = this.banner;
        Object rt;
        try {
            // Only this step's outcome is returned: Unit after an insert, null when there is no
            // DAO, or a failure value for a thrown error.
            Object ikdbdao = DtoFetcher.getDao();
            if (ikdbdao != null) {
                ((IKSdkDbDAO) ikdbdao).insertSDKBannerCollapse(banner3);
                rt = Unit.INSTANCE;
            } else {
                rt = emptyResult;
            }
        } catch (Throwable th3) {
            rt = ResultKt.createFailure(th3);
        }
        return new ObjectUtils(rt);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that holds the same banner, with the launch scope stored
        // on it.
        SaveBannerCollapseCoroutine runnable2 = new SaveBannerCollapseCoroutine(this.banner, continuation);
        runnable2.scope = obj;
        return runnable2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBannerCollapseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
