package com.dortalor.sdk.ik_sdk.prefs;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that delegates the key to BillPreferences.setFlag, despite the class name.
 */
public final class DefaultPrefRemover extends tj4 implements ul1 {
    public final String key;

    public DefaultPrefRemover(String s, og0 continuation) {
        super(2, continuation);
        key = s;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new DefaultPrefRemover(key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        og0 continuation = (og0) obj1;
        return new DefaultPrefRemover(key, continuation).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSuspended = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        // Which effect setFlag has on the key is decided by BillPreferences.
        BillPreferences.setFlag(key);
        return nz4.a;
    }
}
