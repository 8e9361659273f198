/*
 * Writes debug logs through Log.d; the message lambda runs on every call.
 */
package com.dortalor.sdk.ik_sdk.log

import android.util.Log

/**
 * Log of the SDK's preload controllers; each message is built only when it is written.
 */
object AdLogger {
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
