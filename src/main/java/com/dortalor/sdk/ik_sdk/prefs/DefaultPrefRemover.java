/*
 * Coroutine body that passes key to BillPreferences.setFlag and returns Unit. The call runs
 * synchronously, so the body always completes in one step without the suspended marker.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPrefRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public DefaultPrefRemover(String s, Continuation continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key into a new instance; the scope argument is dropped.
        return new DefaultPrefRemover(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        return new DefaultPrefRemover(key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before setFlag is called.
        ResultKt.throwOnFailure(obj);
        BillPreferences.setFlag(key);
        return Unit.INSTANCE;
    }
}
