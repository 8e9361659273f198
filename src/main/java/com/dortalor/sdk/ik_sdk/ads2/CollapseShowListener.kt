/*
 * Turns a collapsible controller's callbacks into a widget show. A loaded ad goes to the owner's
 * showAd. Each outcome goes to the app's callback and to the owner's event tracker, tagged with
 * this placement. The script name and ad id come from the owner's recorded ad, not from the
 * callback's arguments.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * The listener of a widget's collapsible ad (banner, inline or native): shows the ad the
 * controller gives in the widget and tells [callback], tracking each step.
 */
class CollapseShowListener(
    private val owner: AdShowController,
    private val placement: String,
    private val callback: AdShowCallback,
) : AdLoadListener, AdRequestListener, AdSessionController {
    private fun scriptName() = AdScriptName.getShowValue(owner.loadedAd?.adPriority ?: 0)

    /**
     * Prefers the shown ad's id, then the last recorded one; when neither exists the id is
     * unknown.
     */
    private fun uuid() = owner.loadedAd?.uuid ?: owner.fallbackUuid ?: "unknown"

    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        owner.markAdReady()
        // Shown as the owner's current format. Tracking runs after showAd has recorded this ad, so
        // scriptName and uuid describe it.
        owner.showAd(adData, owner.currentFormat, {
            owner.eventTracker.trackShowed(adNetworkName, placement, scriptName(), adData.adPriority, uuid())
            callback.onAdShowed()
            owner.handleWidgetShown(null)
        }, { onAdShowFailed(it, scriptName, adNetworkName) }, null)
    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        owner.eventTracker.trackShowFail(adNetworkName, placement, scriptName(), error)
        callback.onAdShowFail(error)
    }

    /**
     * A load failure is reported like a show failure, so the app hears only one kind of failure.
     */
    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) =
        onAdShowFailed(error, scriptName, adNetworkName)

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        callback.onAdClick()
        owner.eventTracker.trackClick(adNetworkName, placement, scriptName(), uuid())
    }

    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        owner.eventTracker.trackImpression(adNetworkName, placement, scriptName(), uuid())
    }
}
