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
 * Coroutine body reading a string from DataPreferences, defaulting to an empty string.
 */
public final class StringPrefGetter extends tj4 implements ul1 {
    public final String key;

    public StringPrefGetter(String s, og0 continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new StringPrefGetter(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        return new StringPrefGetter(key, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        String s = key;
        String s1 = "";
        // Rejects a null key before any lookup.
        b32.Q(s, "key");
        SharedPreferences sharedpreferences = DataPreferences.prefs;
        String result = s1;
        // A missing preferences object, a missing key or a stored null all yield the empty string,
        // so callers never receive null.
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
