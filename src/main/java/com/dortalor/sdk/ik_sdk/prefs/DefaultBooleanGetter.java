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
 * Coroutine body reading a boolean from BillPreferences, not DataPreferences.
 */
public final class DefaultBooleanGetter extends tj4 implements ul1 {
    public final String key;

    public DefaultBooleanGetter(String s, og0 continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new DefaultBooleanGetter(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        return new DefaultBooleanGetter(key, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        String s = key;
        // Rejects a null key before any lookup.
        b32.Q(s, "key");
        SharedPreferences sharedpreferences = BillPreferences.prefs;
        boolean flag;
        // Both a missing key and missing preferences give false; no caller default exists.
        if (sharedpreferences != null) {
            flag = sharedpreferences.getBoolean(s, false);
        } else {
            flag = false;
        }

        return Boolean.valueOf(flag);
    }
}
