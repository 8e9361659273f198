/*
 * Coroutine body that reads a string under key from BillPreferences.prefs and returns it, using
 * defaultValue for a missing key. When prefs is null or the read yields null, it returns the empty
 * string instead.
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

public final class DefaultStringGetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final String defaultValue;

    public DefaultStringGetter(String s, String s1, Continuation continuation) {
        super(2, continuation);
        key = s;
        defaultValue = s1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultStringGetter(key, defaultValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke runs the body at once on a new instance carrying the same key and default.
        return new DefaultStringGetter(key, defaultValue, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String s = key;
        String s1 = defaultValue;
        Intrinsics.checkNotNullParameter(s, "key");
        // key and defaultValue must both be non-null; a null defaultValue fails here with the
        // parameter name "default".
        Intrinsics.checkNotNullParameter(s1, "default");
        SharedPreferences sharedpreferences = BillPreferences.prefs;
        if (sharedpreferences != null) {
            String s3 = sharedpreferences.getString(s, s1);
            // getString's result is checked for null, and a null result falls through to the empty
            // string.
            if (s3 != null)
            {
                return s3;
            }
        }

        // With prefs null, key "a" and default "x" still return "", not "x".
        return "";
    }
}
