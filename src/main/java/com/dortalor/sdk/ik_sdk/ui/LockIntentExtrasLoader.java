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

import com.dortalor.android.sdk.activity.IkmASideLock;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Same extras read as IntentExtrasLoader but for the lock activity: the "ik_hp_mdt" map, or null
 * when the intent or map is absent.
 */
public final class LockIntentExtrasLoader extends tj4 implements ul1 {
    public final IkmASideLock lock;

    public LockIntentExtrasLoader(IkmASideLock ikmASideLock, og0 continuation) {
        super(2, continuation);
        this.lock = ikmASideLock;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new LockIntentExtrasLoader(this.lock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LockIntentExtrasLoader) create(coroutineScope, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh0 coroutineSingletons = qh0.COROUTINE_SUSPENDED;
        ky4.Z(obj);
        Intent intent = this.lock.getIntent();
        if (intent != null) {
            // API 33 and above use the typed serializable lookup; older levels use the untyped one
            // plus a HashMap check.
            if (Build.VERSION.SDK_INT >= 33) {
                Object serializableExtra;
                try {
                    serializableExtra = IntentExtras.getSerializableMap(intent);
                } catch (Throwable th) {
                    serializableExtra = ky4.s(th);
                }
                // Read failures surface as null, never as a thrown error.
                if (serializableExtra instanceof gy3) {
                    serializableExtra = null;
                }
                return (HashMap) serializableExtra;
            }
            Object hashMap;
            try {
                Serializable serializableExtra2 = intent.getSerializableExtra("ik_hp_mdt");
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
