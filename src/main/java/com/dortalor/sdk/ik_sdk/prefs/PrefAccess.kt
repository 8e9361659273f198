/*
 * Extension and plain functions that read and write the SDK's data store by invoking the stored
 * steps directly on the calling thread, with no dispatcher switch.
 */
@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.prefs

// Direct reads and writes of the SDK's data store by key (the stored steps run at once).

/** The boolean stored under this key, [default] when absent. */
fun String.BooleanPrefGetter(default: Boolean): Boolean =
    BooleanPrefGetter(this, default, null).invokeSuspend(Unit) as Boolean

/** Stores [value] under this key. */
fun String.BooleanPrefSetter(value: Boolean) {
    BooleanPrefSetter(this, value, null).invokeSuspend(Unit)
}

/**
 * Suspending only in its signature: it switches no dispatcher, so the write runs in the caller's
 * context.
 */
suspend fun booleanPrefSetter(key: String, value: Boolean) = key.BooleanPrefSetter(value)

/** The string stored under [key], empty when absent. */
fun StringPrefGetter(key: String): String =
    StringPrefGetter(key, null).invokeSuspend(Unit) as? String ?: ""
