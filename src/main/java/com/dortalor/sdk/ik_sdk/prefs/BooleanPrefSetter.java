/*
 * Coroutine body that writes value under key through DataPreferences.putBoolean and returns Unit.
 * It never returns the suspended marker, so it always finishes in one step.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BooleanPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final boolean value;

    public BooleanPrefSetter(String s, boolean flag, Continuation continuation) {
        super(2, continuation);
        key = s;
        value = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanPrefSetter(key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke runs the body on a new instance that carries the same key and value and is bound
        // to the passed continuation.
        return new BooleanPrefSetter(key, value, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before anything is written.
        ResultKt.throwOnFailure(obj);
        DataPreferences.putBoolean(key, value);
        return Unit.INSTANCE;
    }
}
