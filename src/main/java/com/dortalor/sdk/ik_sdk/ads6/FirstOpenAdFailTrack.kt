/*
 * Records a failed first-open ad show by timing it from startTime, sending a show_failed event
 * with the error, logging it, flushing queued events and resetting pending items.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.config.EventFlusher
import com.dortalor.sdk.ik_sdk.database.PendingItemsHolder

internal class FirstOpenAdFailTrack(
    private val startTime: Long,
    private val error: IKAdError,
) {
    suspend fun track() {
        val loadTime = AnalyticsTracker.timeSince("First Ads fail", startTime)
        AnalyticsTracker.trackEvent(
            "app_start_track",
            loadTime,
            0,
            "show_failed",
            "",
            error,
        )
        AnalyticsTracker.log("showSplashScreenAd") { describeShowFail(error) }
        EventFlusher.flush()
        PendingItemsHolder.items
        // A new list is assigned rather than the old one cleared, so code holding the old list
        // keeps its items.
        PendingItemsHolder.items = ArrayList<Any?>()
    }
}

private fun describeShowFail(error: IKAdError): String {
    return "FirstOpenApp onAdsShowFail_ $error"
}
