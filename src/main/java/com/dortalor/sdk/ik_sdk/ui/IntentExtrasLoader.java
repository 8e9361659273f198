/*
 * Coroutine body that reads the metadata map carried by the activity's launching intent and
 * returns it, or null. On API 33 and above it reads the map through a helper; below that it reads
 * the serializable extra under "ik_hp_mdt" directly and keeps it only if it is a HashMap. Any
 * exception is caught as a Result failure and turned into null, so extras parsing never throws to
 * the caller. create and invoke just build a fresh instance and run it with Unit.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.content.Intent;
import android.os.Build;

import app.support.IntentExtras;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.activity.IkmASideC;

import java.io.Serializable;
import java.util.HashMap;

public final class IntentExtrasLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IkmASideC activity;

    public IntentExtrasLoader(IkmASideC ikmASideC, Continuation continuation) {
        super(2, continuation);
        this.activity = ikmASideC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IntentExtrasLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((IntentExtrasLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            // API level 33 deprecated the untyped getSerializableExtra, so newer devices take the
            // helper path.
            if (Build.VERSION.SDK_INT >= 33) {
                Object serializableExtra;
                try {
                    serializableExtra = IntentExtras.getSerializableMap(intent);
                } catch (Throwable th) {
                    // createFailure wraps the throwable as a Result failure, which the check below
                    // maps to null.
                    serializableExtra = ResultKt.createFailure(th);
                }
                if (serializableExtra instanceof Failure) {
                    serializableExtra = null;
                }
                return (HashMap) serializableExtra;
            }
            Object hashMap;
            try {
                Serializable serializableExtra2 = intent.getSerializableExtra("ik_hp_mdt");
                // A value of another type under the key, such as a TreeMap, is treated the same as
                // a missing one.
                hashMap = serializableExtra2 instanceof HashMap ? (HashMap) serializableExtra2 : null;
            } catch (Throwable th) {
                hashMap = ResultKt.createFailure(th);
            }
            if (hashMap instanceof Failure) {
                hashMap = null;
            }
            return (HashMap) hashMap;
        }
        // With no intent at all the result is also null.
        return null;
    }
}
