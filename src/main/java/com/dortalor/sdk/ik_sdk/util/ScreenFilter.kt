/*
 * A fixed set of three screen names; @JvmField exposes it to Java as a static field.
 */
package com.dortalor.sdk.ik_sdk.util

/** Screens whose interstitial does not count as the last one shown (the app's start ads). */
object ScreenFilter {
    @JvmField
    val excludedScreens: Set<String> = setOf("start", "start_external", "open")
}
