/*
 * Writes debug logs through Log.d; the message lambda runs on every call.
 */
package com.dortalor.sdk.ik_sdk.logging

import android.util.Log

/**
 * Log of the SDK's ad controllers; each message is built only when it is written.
 */
object SdkLogger {
    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
