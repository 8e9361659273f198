/*
 * Coroutine body that pulls a string from a metadata map under a key read from the SDK data
 * holder's getExtraKey accessor at run time, so the key follows whatever that accessor returns. A
 * null map or a missing key gives null. A non-String value makes the cast throw
 * ClassCastException, which is caught as a Result failure and returned as null too. create stores
 * the coroutine scope on each fresh instance, and invoke runs it with Unit.
 */
package com.dortalor.sdk.ik_sdk.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.core.SDKDataHolder;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationExtraLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HashMap extras;

    public NotificationExtraLoader(HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.extras = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationExtraLoader notificationExtraLoader = new NotificationExtraLoader(this.extras, continuation);
        notificationExtraLoader.scope = obj;
        return notificationExtraLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationExtraLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                value = (String) hashMap.get(SDKDataHolder.FFun.INSTANCE.getExtraKey());
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
        }
        // Every failure path collapses to null here, so callers only ever see a String or null.
        return value instanceof Failure ? null : value;
    }
}
