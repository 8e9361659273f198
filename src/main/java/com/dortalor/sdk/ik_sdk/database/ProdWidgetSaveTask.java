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
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that caches a widget config in memory with its save time, then replaces the
 * stored copy in the database.
 */
public final class ProdWidgetSaveTask extends tj4 implements ul1 {
    public Object scope;
    public final IKSdkProdWidgetDto dto;
    public ProdWidgetSaveTask(IKSdkProdWidgetDto iksdkprodwidgetdto, og0 continuation) {
        super(2, continuation);
        dto = iksdkprodwidgetdto;
    }
    @Override
    public final og0 create(Object obj, og0 continuation) {
        // Each run gets a fresh instance so the captured scope belongs to this call alone.
        ProdWidgetSaveTask prodwidgetsavetask = new ProdWidgetSaveTask(dto, continuation);
        prodwidgetsavetask.scope = obj;
        return prodwidgetsavetask;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        ProdWidgetSaveTask prodwidgetsavetask = new ProdWidgetSaveTask(dto, continuation);
        prodwidgetsavetask.scope = coroutineScope;
        return prodwidgetsavetask.invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        IKSdkProdWidgetDto iksdkprodwidgetdto = dto;
        // Keep the widget config in memory together with the time it was saved
        try {
            long currentTimeMillis = System.currentTimeMillis();
            CacheTimestamps cacheTimestamps = CacheTimestamps.INSTANCE;
            // The pair holds the save time in milliseconds and the dto; readers can age the cache
            // from the first value.
            CacheTimestamps.prodWidgetCache = new ue3(new Long(currentTimeMillis), iksdkprodwidgetdto);
        } catch (Throwable e) {
            ky4.s(e);
        }
        // Replace the stored widget config
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            if (dao != null) {
                dao.deleteAllSDKConfigWidget();
            }
        } catch (Throwable e) {
            ky4.s(e);
        }
        IKSdkProdWidgetDto iksdkprodwidgetdto1 = dto;
        Object result;
        try {
            IKSdkDbDAO dao = DtoFetcher.getDao();
            // With no DAO available the result is null rather than a failure, so callers cannot
            // tell "not saved" from "saved" by exception.
            if (dao != null) {
                dao.insertConfigWidget(iksdkprodwidgetdto1);
                result = nz4.a;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ky4.s(e);
        }
        // Any throwable from the insert is wrapped into the returned result instead of being
        // thrown.
        return new hy3(result);
    }
}
