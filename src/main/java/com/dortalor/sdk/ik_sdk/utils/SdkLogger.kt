/*
 * Writes a debug line with Android's Log.d.
 */
package com.dortalor.sdk.ik_sdk.utils

import android.util.Log

/**
 * Debug log of the SDK's full-screen controllers; each message is built only when it is written.
 */
object SdkLogger {
    @JvmStatic
    fun debug(tag: String, message: () -> String) {
        // The lambda is invoked before Log.d on every call.
        Log.d(tag, message())
    }
}
