/*
 * Turns the SDK's compiled pref lambdas into suspend steps that withContext can run, and runs the
 * user property read and string writes on the IO dispatcher.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A coroutine body of the SDK (a compiled suspend lambda) as a step that withContext or invoke runs. */
fun <T> Function2<*, *, *>.asStep(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T

/** The write of [value] under [key] to the SDK's data store, as a step for the caller to run. */
fun StringPrefSetter(key: String, value: String) = StringPrefSetter(key, value, null).asStep<Unit>()

/**
 * Builds the step without running it; nothing is stored until the caller runs it.
 */
fun BooleanPrefSetter(key: String, value: Boolean) = BooleanPrefSetter(key, value, null).asStep<Unit>()

/**
 * Same as the boolean setter: a deferred write of a long.
 */
fun LongPrefSetter(key: String, value: Long) = LongPrefSetter(key, value, null).asStep<Unit>()

/** The user property type the app set for the SDK, empty when none was set. */
suspend fun getUserPropertyType(): String =
    withContext(Dispatchers.IO, StringPrefGetter("iksdk_user_property_type", null).asStep<String>())

/**
 * Builds the string write step and runs it right away on the IO dispatcher.
 */
suspend fun setStringSuspend(key: String, value: String) {
    withContext(Dispatchers.IO, StringPrefSetter(key, value))
}
