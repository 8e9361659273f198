/*
 * Reads and writes long values of the SDK's data store by running the stored getter and setter
 * steps on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The long stored under [key] in the SDK's data store, [default] when there is none. */
suspend fun getLongPref(key: String, default: Long): Long =
    withContext(Dispatchers.IO) { LongPrefGetter(key, default, null).invokeSuspend(Unit) as Long }

/**
 * The write happens before this returns, off the caller's thread.
 */
suspend fun setLongPref(key: String, value: Long) {
    withContext(Dispatchers.IO) { LongPrefSetter(key, value, null).invokeSuspend(Unit) }
}
