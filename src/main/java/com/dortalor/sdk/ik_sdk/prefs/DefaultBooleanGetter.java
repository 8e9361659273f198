/*
 * Coroutine body that reads the boolean stored under key in BillPreferences.prefs and returns it
 * boxed. It returns false both for a missing key and when prefs is null.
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

public final class DefaultBooleanGetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public DefaultBooleanGetter(String s, Continuation continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultBooleanGetter(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj1;
        // invoke binds a new instance to the given continuation and runs its body at once.
        return new DefaultBooleanGetter(key, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String s = key;
        // A null key fails here with an exception naming the parameter "key", before prefs is
        // read.
        Intrinsics.checkNotNullParameter(s, "key");
        SharedPreferences sharedpreferences = BillPreferences.prefs;
        boolean flag;
        if (sharedpreferences != null) {
            flag = sharedpreferences.getBoolean(s, false);
        } else {
            // Without a prefs instance the read is skipped. There is no caller-supplied default,
            // unlike BooleanPrefGetter.
            flag = false;
        }

        return Boolean.valueOf(flag);
    }
}
