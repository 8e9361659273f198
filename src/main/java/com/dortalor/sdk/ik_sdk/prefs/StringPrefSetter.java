/*
 * Coroutine body that stores value under key through DataPreferences.putString and returns Unit in
 * one synchronous step. PrefsHelper.setStringSuspend runs it on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StringPrefSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String value;

    public StringPrefSetter(String s, String s1, Continuation continuation) {
        super(2, continuation);
        key = s;
        value = s1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key and value and drops the scope argument.
        return new StringPrefSetter(key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke binds a fresh instance to the continuation and runs its body immediately with
        // Unit.
        return new StringPrefSetter(key, value, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        DataPreferences.putString(key, value);
        return Unit.INSTANCE;
    }
}
