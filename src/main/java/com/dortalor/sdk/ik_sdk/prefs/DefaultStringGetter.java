package com.dortalor.sdk.ik_sdk.prefs;

import android.content.SharedPreferences;

import app.support.b32;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body reading a string from BillPreferences with a caller default.
 */
public final class DefaultStringGetter extends tj4 implements ul1 {
    public final String key;
    public final String defaultValue;

    public DefaultStringGetter(String s, String s1, og0 continuation) {
        super(2, continuation);
        key = s;
        defaultValue = s1;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new DefaultStringGetter(key, defaultValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        return new DefaultStringGetter(key, defaultValue, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        String s = key;
        String s1 = defaultValue;
        b32.Q(s, "key");
        // Both key and default must be non-null.
        b32.Q(s1, "default");
        SharedPreferences sharedpreferences = BillPreferences.prefs;
        if (sharedpreferences != null) {
            String s3 = sharedpreferences.getString(s, s1);
            if (s3 != null)
            {
                return s3;
            }
        }

        // With no preferences loaded the result is empty, not the caller's default.
        return "";
    }
}
