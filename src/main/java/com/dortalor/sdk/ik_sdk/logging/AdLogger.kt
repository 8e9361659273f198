/*
 * Thin wrappers over android.util.Log at fixed levels, plus the SDK-wide supervisor job.
 */
package com.dortalor.sdk.ik_sdk.logging

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's log: each message is built only when it is written.
 */
object AdLogger {
    /** Parent job of the SDK's background work, so one failure does not cancel the others. */
    @JvmField
    val job: CompletableJob = SupervisorJob()

    /**
     * Unlike the form that takes a level, these writers have no switch: the message is built and
     * written on every call.
     */
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    /** Writes at [level] (a [Log] priority) when [enabled], the message after [prefix]. */
    @JvmStatic
    fun log(level: Int, prefix: String, tag: String, enabled: Boolean, message: () -> String) {
        // When disabled, the message lambda never runs, so a costly message costs nothing; level
        // takes priorities such as Log.WARN.
        if (enabled) Log.println(level, tag, prefix + message())
    }

    @JvmStatic
    fun debug(tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    @JvmStatic
    fun logDebug(tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    @JvmStatic
    fun logError(tag: String, message: () -> String) {
        Log.e(tag, message())
    }

    /** Writes a warning. */
    @JvmStatic
    fun b(tag: String, message: () -> String) {
        Log.w(tag, message())
    }
}
