/*
 * Forwards to logging.AdEnabledChecker.check; @JvmStatic lets Java call it without INSTANCE.
 */
package com.dortalor.sdk.ik_sdk.util

/** Whether ads are shown to the user (see logging.AdEnabledChecker). */
object AdEnabledChecker {
    @JvmStatic
    fun check(): Boolean = com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker.check()
}
