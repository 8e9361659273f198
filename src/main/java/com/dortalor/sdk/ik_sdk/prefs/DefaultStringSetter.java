/*
 * Coroutine body that stores value under key through BillPreferences.saveString and returns Unit,
 * finishing in a single synchronous step.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultStringSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String value;

    public DefaultStringSetter(String s, String s1, Continuation continuation) {
        super(2, continuation);
        key = s;
        value = s1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key and value into a new instance and ignores the scope argument.
        return new DefaultStringSetter(key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke creates a fresh instance bound to the continuation and runs its body immediately
        // with Unit.
        return new DefaultStringSetter(key, value, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so nothing is saved.
        ResultKt.throwOnFailure(obj);
        BillPreferences.saveString(key, value);
        return Unit.INSTANCE;
    }
}
