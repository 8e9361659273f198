/*
 * Reacts to lifecycle events of an "open" ad. It logs clicks, impressions, closes and show
 * failures to AdAnalytics under the "open" category and posts short tagged messages through
 * AdController.post. It also keeps the shared AdController.isShowing flag current. When an ad
 * shows, closes or fails to show, the pending job in adSession is cancelled. A close or a failure
 * then reloads an ad for the same screen, or for "inapp" when the screen was "start". A failure
 * also launches showAdError on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import com.dortalor.sdk.ik_sdk.logging.launchWithSupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class AdEventCallback(
    // Shared holder of the pending show job, cancelled once the ad shows, closes or fails
    private val adSession: Ref.ObjectRef<Job?>,
    private val adCallback: AdDisplayCallback,
    private val activity: Activity
) : AdShowEventListener() {

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // Blank values become the empty string, while non-blank ones pass through untrimmed. For
        // example, "  " turns into "", but " admob" is kept as " admob".
        val adNetworkName = if (adNetworkName.isBlank()) "" else adNetworkName
        val adType = if (screen.isBlank()) "" else screen
        val scriptName = if (scriptName.isBlank()) "" else scriptName
        AdAnalytics.logEvent(
            "open",
            "clicked",
            adType,
            "ad_network" to adNetworkName,
            "script_name" to scriptName,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        val adNetworkName = if (adNetworkName.isBlank()) "" else adNetworkName
        val adType = if (screen.isBlank()) "" else screen
        val scriptName = if (scriptName.isBlank()) "" else scriptName
        AdAnalytics.logEvent(
            "open",
            "impression",
            adType,
            "ad_network" to adNetworkName,
            "script_name" to scriptName,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
        // The tag uses the raw screen rather than the normalized adType.
        AdController.post("showAds") { impressionTag(screen) }
    }

    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // The flag is cleared before the listener is told of the dismissal and before the reload
        // starts.
        AdController.isShowing = false
        JobUtils.cancelJob(adSession.element)
        val adNetworkName = if (adNetworkName.isBlank()) "" else adNetworkName
        val adType = if (screen.isBlank()) "" else screen
        val scriptName = if (scriptName.isBlank()) "" else scriptName
        AdAnalytics.logEvent(
            "open",
            "closed",
            adType,
            "ad_network" to adNetworkName,
            "script_name" to scriptName,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no"
        )
        // The listener hears of the dismissal only after the analytics event has been logged.
        adCallback.listener.onAdDismiss()
        AdController.post("showAds") { dismissedTag(screen) }
        // Only "start" is redirected. Any other screen, such as "pause", reloads itself.
        val nextPosition = if (screen == "start") "inapp" else screen
        AdController.reloadAd(nextPosition, AdReloadCallback())
    }

    override fun onAdShown(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        expireTime: Int,
        adUUID: String
    ) {
        // The flag is set before the listener is notified.
        AdController.isShowing = true
        AdController.post("showAds") { readyTag(screen) }
        JobUtils.cancelJob(adSession.element)
        // expireTime is passed unchanged to both the listener and AdShowHandler.
        adCallback.listener.onAdShowed(expireTime)
        AdShowHandler().handleShown(adNetworkName, screen, scriptName, expireTime, adUUID)
    }

    companion object {
        /**
         * These use string templates, so a null screen becomes the text "null", as in "null,
         * onAdImpression".
         */
        fun impressionTag(screen: String?) = "$screen, onAdImpression"
        fun showFailedTag(screen: String?) = "$screen, onAdShowFailed start showCustom"
        fun dismissedTag(screen: String?) = "$screen, onAdDismissed"
        fun readyTag(screen: String?) = "$screen, onAdReady"
        fun showFailedMessage(screen: String?, error: IKAdError) = "$screen, onAdShowFailed $error"
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        AdController.isShowing = false
        AdController.post("showAds") { showFailedMessage(screen, error) }
        JobUtils.cancelJob(adSession.element)
        val adNetworkName = if (adNetworkName.isBlank()) "" else adNetworkName
        val adType = if (screen.isBlank()) "" else screen
        val scriptName = if (scriptName.isBlank()) "" else scriptName
        // Unlike the other events, this one carries error_code and has no ad_custom_id or
        // recall_ad.
        AdAnalytics.logEvent(
            "open",
            "show_failed",
            adType,
            "ad_network" to adNetworkName,
            "script_name" to scriptName,
            "error_code" to error.code.toString()
        )
        // showAdError runs in its own coroutine, so the reload below starts without waiting for
        // it.
        AdController.adScope.launchWithSupervisorJob(Dispatchers.Main) {
            showAdError(activity, screen, error, adCallback)
        }
        val nextPosition = if (screen == "start") "inapp" else screen
        AdController.post("showAds") { showFailedTag(screen) }
        // Failures reload with AdRetryCallback, while closes use AdReloadCallback.
        AdController.reloadAd(nextPosition, AdRetryCallback())
    }
}
