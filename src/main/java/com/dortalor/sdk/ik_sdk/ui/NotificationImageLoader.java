/*
 * Coroutine body that pulls the notification image string from a metadata map under the key
 * "ik_hp_ntf_image". A null map or a missing key gives null. A value that is not a String makes
 * the cast throw ClassCastException, which is caught as a Result failure and also returned as
 * null. create stores the coroutine scope on each fresh instance, and invoke runs it with Unit.
 */
package com.dortalor.sdk.ik_sdk.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HashMap extras;

    public NotificationImageLoader(HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationImageLoader notificationImageLoader = new NotificationImageLoader(this.extras, continuation);
        notificationImageLoader.scope = obj;
        return notificationImageLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationImageLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HashMap hashMap = this.extras;
        if (hashMap != null) {
            try {
                value = (String) hashMap.get("ik_hp_ntf_image");
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
        }
        // Example: a Boolean stored under the key fails the cast, so the result is null instead of
        // a thrown exception.
        return value instanceof Failure ? null : value;
    }
}
