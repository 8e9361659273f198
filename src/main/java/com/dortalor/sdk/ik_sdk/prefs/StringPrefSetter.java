package com.dortalor.sdk.ik_sdk.prefs;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body writing a string to DataPreferences; it returns the unit value once the write
 * call returns.
 */
public final class StringPrefSetter extends tj4 implements ul1 {
    public final String key;
    public final String value;

    public StringPrefSetter(String s, String s1, og0 continuation) {
        super(2, continuation);
        key = s;
        value = s1;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new StringPrefSetter(key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        return new StringPrefSetter(key, value, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        // The write is delegated, so null handling for key or value is DataPreferences'.
        DataPreferences.putString(key, value);
        return nz4.a;
    }
}
