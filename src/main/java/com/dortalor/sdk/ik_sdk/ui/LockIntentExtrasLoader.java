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

import com.dortalor.android.sdk.activity.IkmASideLock;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Same extras read as IntentExtrasLoader but for the lock activity: the "ik_hp_mdt" map, or null
 * when the intent or map is absent.
 */
public final class LockIntentExtrasLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IkmASideLock lock;

    public LockIntentExtrasLoader(IkmASideLock ikmASideLock, Continuation continuation) {
        super(2, continuation);
        this.lock = ikmASideLock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockIntentExtrasLoader(this.lock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LockIntentExtrasLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent intent = this.lock.getIntent();
        if (intent != null) {
            // API 33 and above use the typed serializable lookup; older levels use the untyped one
            // plus a HashMap check.
            if (Build.VERSION.SDK_INT >= 33) {
                Object serializableExtra;
                try {
                    serializableExtra = IntentExtras.getSerializableMap(intent);
                } catch (Throwable th) {
                    serializableExtra = ResultKt.createFailure(th);
                }
                // Read failures surface as null, never as a thrown error.
                if (serializableExtra instanceof Failure) {
                    serializableExtra = null;
                }
                return (HashMap) serializableExtra;
            }
            Object hashMap;
            try {
                Serializable serializableExtra2 = intent.getSerializableExtra("ik_hp_mdt");
                hashMap = serializableExtra2 instanceof HashMap ? (HashMap) serializableExtra2 : null;
            } catch (Throwable th) {
                hashMap = ResultKt.createFailure(th);
            }
            if (hashMap instanceof Failure) {
                hashMap = null;
            }
            return (HashMap) hashMap;
        }
        return null;
    }
}
