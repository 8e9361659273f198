package com.dortalor.sdk.ik_sdk.ui;

import app.support.gy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Yields the string stored under the key given by SDKDataHolder.FFun, or null when the map is
 * null, the key is missing or the read fails.
 */
public final class NotificationExtraLoader extends tj4 implements ul1 {
    public Object scope;
    public final HashMap extras;

    public NotificationExtraLoader(HashMap hashMap, og0 continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        NotificationExtraLoader notificationExtraLoader = new NotificationExtraLoader(this.extras, continuation);
        notificationExtraLoader.scope = obj;
        return notificationExtraLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationExtraLoader) create(coroutineScope, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value = null;
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HashMap hashMap = this.extras;
        if (hashMap != null) {
            try {
                // The key is looked up at each run rather than fixed here, so it follows whatever
                // FFun returns.
                value = (String) hashMap.get(SDKDataHolder.FFun.INSTANCE.getExtraKey());
            } catch (Throwable th) {
                value = ky4.s(th);
            }
        }
        return value instanceof gy3 ? null : value;
    }
}
