package com.dortalor.sdk.ik_sdk.ui;

import android.content.Intent;
import android.os.Build;

import app.support.IntentExtras;
import app.support.gy3;
import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.qh0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Reads the "ik_hp_mdt" serializable map from the launching intent of this activity, or yields
 * null when there is no intent or no map.
 */
public final class IntentExtrasLoader extends tj4 implements ul1 {
    public final IkmASideC activity;

    public IntentExtrasLoader(IkmASideC ikmASideC, og0 continuation) {
        super(2, continuation);
        this.activity = ikmASideC;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new IntentExtrasLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((IntentExtrasLoader) create(coroutineScope, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            // From API 33 the typed getSerializableExtra is used through IntentExtras; below it
            // the legacy untyped call is used and its result is checked for HashMap.
            if (Build.VERSION.SDK_INT >= 33) {
                Object serializableExtra;
                try {
                    serializableExtra = IntentExtras.getSerializableMap(intent);
                } catch (Throwable th) {
                    serializableExtra = ky4.s(th);
                }
                // A captured failure object stands in for a thrown error; it is turned into null
                // so callers see "no extras", never an exception.
                if (serializableExtra instanceof gy3) {
                    serializableExtra = null;
                }
                return (HashMap) serializableExtra;
            }
            Object hashMap;
            try {
                Serializable serializableExtra2 = intent.getSerializableExtra("ik_hp_mdt");
                // A non-HashMap value under the key is treated as absent rather than cast, which
                // would throw.
                hashMap = serializableExtra2 instanceof HashMap ? (HashMap) serializableExtra2 : null;
            } catch (Throwable th) {
                hashMap = ky4.s(th);
            }
            if (hashMap instanceof gy3) {
                hashMap = null;
            }
            return (HashMap) hashMap;
        }
        return null;
    }
}
