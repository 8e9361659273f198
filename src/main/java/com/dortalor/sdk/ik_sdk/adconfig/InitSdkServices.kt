/*
 * Passes the application context, not the caller's context, to AdEnabledChecker.check.
 */
package com.dortalor.sdk.ik_sdk.adconfig

import android.content.Context
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker

object InitSdkServices {

    suspend fun run(context: Context) {
        AdEnabledChecker.check(context.applicationContext)
    }
}
