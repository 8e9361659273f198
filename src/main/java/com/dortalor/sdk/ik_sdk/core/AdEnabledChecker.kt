/*
 * Lets Java callers call isEnabled statically and hands the check unchanged to
 * logging.AdEnabledChecker.
 */
package com.dortalor.sdk.ik_sdk.core

import android.content.Context

/** Whether ads are shown to the user (see logging.AdEnabledChecker). */
object AdEnabledChecker {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker.check(context)
}
