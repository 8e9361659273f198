/*
 * Measures the time since startTime and logs it as an "app_start_track" showed event. It then
 * flushes queued events and replaces the pending items with an empty list.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.database.PendingItemsHolder

internal suspend fun trackFirstAdShow(startTime: Long, adFormat: Int, placement: String) {
    val durationMs = EventLoggerEntryPoint.elapsedSince("First Ads showed", startTime)
    EventLoggerEntryPoint.trackEvent("app_start_track", durationMs, adFormat, "showed", placement, null)
    EventFlusher.push()
    PendingItemsHolder.items = ArrayList<Any?>()
}
