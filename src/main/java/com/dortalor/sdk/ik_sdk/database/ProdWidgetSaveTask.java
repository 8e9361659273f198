/*
 * Coroutine body that saves a production widget config in two places. It first caches the DTO in
 * CacheTimestamps.prodWidgetCache, paired with the current time in milliseconds. It then deletes
 * every stored widget config through the DAO and inserts this one. Each of the three steps sits in
 * its own try block, so a failure in one does not stop the later ones. The insert outcome is
 * wrapped in ObjectUtils and returned, not thrown.
 */
package com.dortalor.sdk.ik_sdk.database;

import app.support.ObjectUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import kotlinx.coroutines.CoroutineScope;

public final class ProdWidgetSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkProdWidgetDto dto;
    public ProdWidgetSaveTask(IKSdkProdWidgetDto iksdkprodwidgetdto, Continuation continuation) {
        super(2, continuation);
        dto = iksdkprodwidgetdto;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProdWidgetSaveTask prodwidgetsavetask = new ProdWidgetSaveTask(dto, continuation);
        prodwidgetsavetask.scope = obj;
        return prodwidgetsavetask;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // Unlike create, invoke also starts the body right away on the new instance, with Unit as
        // the resumed value.
        ProdWidgetSaveTask prodwidgetsavetask = new ProdWidgetSaveTask(dto, continuation);
        prodwidgetsavetask.scope = coroutineScope;
        return prodwidgetsavetask.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the cache or the database is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        IKSdkProdWidgetDto iksdkprodwidgetdto = dto;
        // Keep the widget config in memory together with the time it was saved
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // The pair holds the save time in epoch milliseconds first and the DTO second. The
            // cache is set even if the later database steps fail.
            CacheTimestamps.prodWidgetCache = new Pair(new Long(currentTimeMillis), iksdkprodwidgetdto);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // Replace the stored widget config
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.deleteAllSDKConfigWidget();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        IKSdkProdWidgetDto iksdkprodwidgetdto1 = dto;
        Object result;
        try {
            // A null DAO skips the insert and yields null instead of Unit.
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.insertConfigWidget(iksdkprodwidgetdto1);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The result is Unit on a successful insert, null with no DAO, or a failure object
        // carrying the caught exception.
        return new ObjectUtils(result);
    }
}
