/*
 * Names the event "ad_" plus the format, e.g. "ad_banner". Action and placement come before any
 * extra params passed to a.a.
 */
package com.dortalor.sdk.ik_sdk.analytics

import com.dortalor.sdk.ik_sdk.d0.a

/** Tracks one step of an ad format's life (loaded, showed, clicked, ...) at a placement. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(format: String, action: String, placement: String, vararg params: Pair<String, Any?>) {
        a.a("ad_$format", false, "action" to action, "placement" to placement, *params)
    }
}
