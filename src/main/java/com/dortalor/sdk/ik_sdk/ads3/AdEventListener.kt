/*
 * Turns an interstitial ad's show callbacks into session state changes, analytics events and calls
 * on an AdDismissListener. The click, impression, close and failure callbacks each log an "inter"
 * analytics event. Showing, closing and failing also cancel the Job kept in the shared holder and
 * switch the session's showing flag. onAdShowing passes the timeout to the listener before
 * starting AdShowStarter. A close ends with onAdDismiss. A failure ends with onAdShowFail, unless
 * the ad is custom; then it is sent through ShowFailDispatchCoroutine on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import app.support.StringUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdAnalytics
import com.dortalor.sdk.ik_sdk.loader2.JobUtils
import com.dortalor.sdk.ik_sdk.listener.AdDismissListener
import com.dortalor.sdk.ik_sdk.listener.AdShowEventListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * holder is shared with the code that started the show, and its element is cast to Job before
 * being cancelled. isCustom picks which failure path onAdShowFailed takes.
 */
class AdEventListener(
    private val holder: Ref.ObjectRef<Any?>,
    private val listener: AdDismissListener,
    private val isCustom: Boolean,
    private val activity: Activity,
) : AdShowEventListener() {

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // Any value that StringUtils.isEmpty reports as empty is sent as a plain empty string, so
        // the analytics parameters never carry that raw value.
        val safeNetwork = if (StringUtils.isEmpty(adNetworkName)) "" else adNetworkName
        val safePlacement = if (StringUtils.isEmpty(screen)) "" else screen
        val safeScript = if (StringUtils.isEmpty(scriptName)) "" else scriptName
        // Clicks are logged with recall_ad fixed to "no", the same as impressions and closes.
        AdAnalytics.logAdEvent(
            "inter", "clicked", safePlacement,
            Pair("ad_network", safeNetwork),
            Pair("script_name", safeScript),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no")
        )
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        // The session trace is written before the analytics event, using the raw screen rather
        // than the blank-safe placement.
        SdkSession.trackEvent("showAds") { withImpressionTag(screen) }
        val safeNetwork = if (StringUtils.isEmpty(adNetworkName)) "" else adNetworkName
        val safePlacement = if (StringUtils.isEmpty(screen)) "" else screen
        val safeScript = if (StringUtils.isEmpty(scriptName)) "" else scriptName
        AdAnalytics.logAdEvent("inter", "impression", safePlacement,
            Pair("ad_network", safeNetwork),
            Pair("script_name", safeScript),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"))
    }

    override fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        SdkSession.trackEvent("showAds") { withAdDismissedTag(screen) }
        // The showing flag is cleared before the holder's Job is cancelled. The cast to Job?
        // passes a null element on to JobUtils.cancel unchanged.
        SdkSession.setShowingState(false)
        JobUtils.cancel(holder.element as Job?)
        // The placements "start" and "start_external" keep their attached listener. Every other
        // placement gets a NoOpAdLoadListener.
        if (screen != "start" && screen != "start_external") {
            SdkSession.attachAdListener(screen, NoOpAdLoadListener())
        }
        val safeNetwork = if (StringUtils.isEmpty(adNetworkName)) "" else adNetworkName
        val safePlacement = if (StringUtils.isEmpty(screen)) "" else screen
        val safeScript = if (StringUtils.isEmpty(scriptName)) "" else scriptName
        AdAnalytics.logAdEvent(
            "inter", "closed", safePlacement,
            Pair("ad_network", safeNetwork),
            Pair("script_name", safeScript),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
        // The listener is told last, after the session state, the Job and the analytics event are
        // all handled.
        listener.onAdDismiss()
    }

    override fun onAdShowing(adNetworkName: String, screen: String, scriptName: String, timeoutMs: Int, adUUID: String) {
        SdkSession.trackEvent("showAds") { withAdReadyTag(screen) }
        // The showing flag is set to true before the pending Job is cancelled and before loading
        // starts.
        SdkSession.setShowingState(true)
        JobUtils.cancel(holder.element as Job?)
        // The listener gets the timeout before AdShowStarter starts the show with the same values.
        listener.onLoadingStarted(timeoutMs)
        AdShowStarter().start(adNetworkName, screen, scriptName, timeoutMs, adUUID)
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        SdkSession.setShowingState(false)
        // Unlike the other callbacks, this one clears the showing flag before writing the trace,
        // which includes the error text.
        SdkSession.trackEvent("showAds") { buildShowFailedMessage(screen, error) }
        JobUtils.cancel(holder.element as Job?)
        val safeNetwork = if (StringUtils.isEmpty(adNetworkName)) "" else adNetworkName
        val safePlacement = if (StringUtils.isEmpty(screen)) "" else screen
        val safeScript = if (StringUtils.isEmpty(scriptName)) "" else scriptName
        // Failures log error_code instead of ad_custom_id and recall_ad.
        AdAnalytics.logAdEvent(
            "inter", "show_failed", safePlacement,
            Pair("ad_network", safeNetwork),
            Pair("script_name", safeScript),
            Pair("error_code", error.code.toString()),
        )
        // Non-custom ads stop here. Only custom ads reach the extra trace, the dispatch coroutine
        // and the listener swap below.
        if (!this.isCustom) {
            listener.onAdShowFail(error)
            return
        }
        SdkSession.trackEvent("showAds") { AdEventListener.withShowFailedTag(screen) }
        // The new SupervisorJob in the context replaces the scope's Job as parent, so cancelling
        // the scope does not cancel this dispatch. Dispatchers.Main runs it on the main thread.
        SdkSession.scope.launch(SupervisorJob() + Dispatchers.Main) {
            ShowFailDispatchCoroutine(activity, screen, error, listener).execute()
        }
        // After a failure the listener is swapped for a NoOpAdShowListener, while a close uses
        // NoOpAdLoadListener.
        if (screen != "start" && screen != "start_external") {
            SdkSession.attachAdListener(screen, NoOpAdShowListener())
        }
    }

    /**
     * Each helper puts the placement in front of a fixed tag. For example,
     * withImpressionTag("home") returns "home, onAdImpression".
     */
    companion object {
        fun withImpressionTag(placement: String): String = "$placement, onAdImpression"

        fun withShowFailedTag(placement: String): String = "$placement, onAdShowFailed start showCustom"

        fun buildShowFailedMessage(placement: String, error: IKAdError): String = "$placement, onAdShowFailed $error"

        fun withAdDismissedTag(placement: String): String = "$placement, onAdDismissed"

        fun withAdReadyTag(placement: String): String = "$placement, onAdReady"
    }
}
