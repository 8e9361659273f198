package com.dortalor.sdk.ik_sdk.analytics

/** The SDK's event tracking, through the app's tracker. */
object AdAnalytics {
    @JvmStatic
    fun track(event: String, vararg params: Pair<String, Any?>) = com.dortalor.sdk.ik_sdk.d0.a.a(event, false, *params)
}
