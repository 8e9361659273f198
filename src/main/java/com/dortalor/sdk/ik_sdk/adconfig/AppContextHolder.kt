/*
 * Keeps the SDK's context; appContext returns the same value, including null before it is set.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context

/**
 * The application context the SDK was started with.
 */
object AppContextHolder {
    @JvmStatic
    var context: Context? = null

    val appContext: Context?
        get() = context
}
