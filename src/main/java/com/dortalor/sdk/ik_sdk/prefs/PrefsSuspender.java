/*
 * Runs DefaultStringSetter on the IO dispatcher via withContext, returning the suspended marker if
 * it suspends and Unit otherwise.
 */
package com.dortalor.sdk.ik_sdk.prefs;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dortalor.sdk.ik_sdk.core.StringSaveContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class PrefsSuspender {

    public static Object setDefaultStringSuspend(String key, String value, StringSaveContinuation continuation) {
        // The setter is built with a null continuation; withContext starts the block itself
        // through the Function2 create/invoke path with its own continuation.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new DefaultStringSetter(key, value, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }


}
