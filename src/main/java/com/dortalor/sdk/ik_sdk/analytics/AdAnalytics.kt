/*
 * Routes analytics calls to two sinks. Generic events go straight to a.a with the flag false, and
 * format events go through AnalyticsLogger. trackEvent and logAdEvent add nothing over logEvent,
 * and trackRevenue adds nothing over logAdRevenue.
 */
package com.dortalor.sdk.ik_sdk.analytics

import com.dortalor.sdk.ik_sdk.d0.a

/** The SDK's event tracking, through the app's tracker: ad events (a format's show steps) and the revenue of shown ads. */
object AdAnalytics {
    @JvmStatic
    fun track(event: String, vararg params: Pair<String, Any?>) {
        a.a(event, false, *params)
    }

    @JvmStatic
    fun logEvent(format: String, action: String, placement: String, vararg params: Pair<String, Any?>) =
        AnalyticsLogger.logEvent(format, action, placement, *params)

    @JvmStatic
    fun trackEvent(format: String, action: String, placement: String, vararg params: Pair<String, Any?>) =
        logEvent(format, action, placement, *params)

    @JvmStatic
    fun logAdEvent(format: String, action: String, placement: String, vararg params: Pair<String, Any?>) =
        logEvent(format, action, placement, *params)

    /** The revenue one shown ad earned, as its network reported it. */
    @JvmStatic
    fun logAdRevenue(
        adNetwork: String, revenue: Double, currency: String?, adUnit: String?, adSource: String?, placement: String?,
        scriptName: String?,
    ) {
        // Every field is sent as a named param even when it is null. The value is passed on as
        // given, so the caller picks its unit; r0 passes micros divided by a million.
        track(
            "paid_ad_impression", "ad_network" to adNetwork, "value" to revenue, "currency" to currency,
            "ad_unit" to adUnit, "ad_source" to adSource, "placement" to placement, "script_name" to scriptName,
        )
    }

    @JvmStatic
    fun trackRevenue(
        adNetwork: String, revenue: Double, currency: String?, adUnit: String?, adSource: String?, placement: String?,
        scriptName: String?,
    ) = logAdRevenue(adNetwork, revenue, currency, adUnit, adSource, placement, scriptName)
}
