/*
 * Coroutine body that reads the string under key from DataPreferences.prefs and returns it. It
 * returns the empty string when the key is missing, the read yields null, or prefs is null.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StringPrefGetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public StringPrefGetter(String s, Continuation continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies key into a new instance bound to the continuation; the scope argument is
        // not kept.
        return new StringPrefGetter(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        return new StringPrefGetter(key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String s = key;
        String s1 = "";
        // A null key fails here with an exception naming "key".
        Intrinsics.checkNotNullParameter(s, "key");
        SharedPreferences sharedpreferences = DataPreferences.prefs;
        // result starts as "", so every path without a usable stored value returns it.
        String result = s1;
        if (sharedpreferences != null) {
            String stored = sharedpreferences.getString(s, s1);
            if (stored != null)
            {
                result = stored;
            }
        }

        return result;
    }
}
