/*
 * Sends analytics for each show step of one ad format through AnalyticsLogger. Every event is
 * tagged with the format, an action name, the placement and a few named parameters. Several
 * methods are aliases that log the same event, so callers written against either name produce the
 * same data.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger

/**
 * Tracks the show steps of one ad format: the request to show at a placement, then showed,
 * impression, click or show failure, each with the network, the script name and the ad's id.
 */
open class AdEventTracker(format: String) {
    /** The format tracked; a widget sets it from its placement's config. */
    var adFormat: String? = format
    var placement: String? = null

    /** Set once a show was asked for; steps before it are not tracked. */
    var active: Boolean = false

    /**
     * A null adFormat is logged as "unknown" rather than dropping the event. The params are spread
     * on as the vararg they arrived as.
     */
    private fun track(action: String, placement: String, vararg params: Pair<String, Any?>) {
        AnalyticsLogger.logEvent(adFormat ?: "unknown", action, placement, *params)
    }

    fun trackShow(placement: String, scriptName: String) {
        // The request event carries only the script name, with no network, priority or ad id.
        track("show", placement, "script_name" to scriptName)
    }

    /**
     * Only the showed event carries "priority"; impression and click send the other keys without
     * it.
     */
    fun trackShowed(adNetwork: String, placement: String, scriptName: String, adPriority: Int, uuid: String) {
        track(
            "showed", placement, "ad_network" to adNetwork, "script_name" to scriptName,
            "priority" to adPriority, "ad_custom_id" to uuid,
        )
    }

    /**
     * onAdShowed and trackAdShowed both log the same "showed" event as trackShowed.
     */
    fun onAdShowed(adNetwork: String, placement: String, scriptName: String, adPriority: Int, uuid: String) =
        trackShowed(adNetwork, placement, scriptName, adPriority, uuid)

    fun trackAdShowed(adNetwork: String, placement: String, scriptName: String, adPriority: Int, uuid: String) =
        trackShowed(adNetwork, placement, scriptName, adPriority, uuid)

    fun trackImpression(adNetwork: String, placement: String, scriptName: String, uuid: String) {
        track("impression", placement, "ad_network" to adNetwork, "script_name" to scriptName, "ad_custom_id" to uuid)
    }

    fun trackClick(adNetwork: String, placement: String, scriptName: String, uuid: String) {
        track("clicked", placement, "ad_network" to adNetwork, "script_name" to scriptName, "ad_custom_id" to uuid)
    }

    /**
     * The error is logged as two parameters, its code and its message.
     */
    fun trackShowFail(adNetwork: String, placement: String, scriptName: String, error: IKAdError) {
        track(
            "show_failed", placement, "ad_network" to adNetwork, "script_name" to scriptName,
            "error_code" to error.code, "message" to error.message,
        )
    }

    /**
     * trackShowFailed is another name for trackShowFail and logs the same event.
     */
    fun trackShowFailed(adNetwork: String, placement: String, scriptName: String, error: IKAdError) =
        trackShowFail(adNetwork, placement, scriptName, error)
}
