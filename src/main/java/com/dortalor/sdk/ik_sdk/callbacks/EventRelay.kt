/*
 * Wraps a possibly null AdEventListener2 and passes seven events to it under their primary names.
 * When the target is null, every event is dropped.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Passes each event on to [target], for a listener asked for under another listener type. */
open class EventRelay(private val target: AdEventListener2?) : AdEventListener2 {
    /**
     * Because these methods are real overrides, EventBridge forwards the other names of these
     * events to them, and from here they reach the target. For example, onAdReady with an ad
     * reaches onAdLoaded, and onAdShowFail or onAdDismissed reach onAdShowFailed or onAdClosed.
     */
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        target?.onAdLoaded(adData, scriptName, adNetworkName)
    }

    /**
     * Subclasses such as LoadAndShowAdListener override this to turn some load failures into a new
     * show.
     */
    override fun onAdLoadFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        target?.onAdLoadFailed(error, scriptName, adNetworkName)
    }

    override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
        target?.onAdShowFailed(error, scriptName, adNetworkName)
    }

    override fun onAdShown(scriptName: String, adNetworkName: String) {
        target?.onAdShown(scriptName, adNetworkName)
    }

    override fun onAdClosed(scriptName: String, adNetworkName: String) {
        target?.onAdClosed(scriptName, adNetworkName)
    }

    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        target?.onAdClicked(scriptName, adNetworkName)
    }

    /**
     * Impression has no other names, so only a direct onAdImpression call reaches the target.
     */
    override fun onAdImpression(scriptName: String, adNetworkName: String) {
        target?.onAdImpression(scriptName, adNetworkName)
    }
}
