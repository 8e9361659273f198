/*
 * Coroutine body that stores value under key through DataPreferences.putLong and returns Unit in
 * one synchronous step.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LongPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final long value;

    public LongPrefSetter(String s, long l, Continuation continuation) {
        super(2, continuation);
        key = s;
        value = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key and value and ignores the scope argument.
        return new LongPrefSetter(key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke builds a new instance bound to the continuation and runs its body right away with
        // Unit.
        return new LongPrefSetter(key, value, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before writing.
        ResultKt.throwOnFailure(obj);
        DataPreferences.putLong(key, value);
        return Unit.INSTANCE;
    }
}
