package com.dortalor.sdk.ik_sdk.ui;

import app.support.gy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Yields the "ik_hp_ntf_image" string from the extras map, or null when the map is null, the key
 * is missing or the read fails.
 */
public final class NotificationImageLoader extends tj4 implements ul1 {
    public Object scope;
    public final HashMap extras;

    public NotificationImageLoader(HashMap hashMap, og0 continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        NotificationImageLoader notificationImageLoader = new NotificationImageLoader(this.extras, continuation);
        notificationImageLoader.scope = obj;
        return notificationImageLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationImageLoader) create(coroutineScope, (og0) continuation)).invokeSuspend(nz4.a);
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
                // A non-String value makes the cast throw; the catch maps it to null through the
                // failure object.
                value = (String) hashMap.get("ik_hp_ntf_image");
            } catch (Throwable th) {
                value = ky4.s(th);
            }
        }
        return value instanceof gy3 ? null : value;
    }
}
