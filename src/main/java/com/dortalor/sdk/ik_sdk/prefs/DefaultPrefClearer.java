/*
 * Coroutine body that calls BillPreferences.removeKey with key and returns Unit. The work happens
 * synchronously inside invokeSuspend, so it never returns the suspended marker.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPrefClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public DefaultPrefClearer(String s, Continuation continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultPrefClearer(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke binds a new instance to the given continuation and runs its body at once.
        return new DefaultPrefClearer(key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before removeKey runs.
        ResultKt.throwOnFailure(obj);
        BillPreferences.removeKey(key);
        return Unit.INSTANCE;
    }
}
