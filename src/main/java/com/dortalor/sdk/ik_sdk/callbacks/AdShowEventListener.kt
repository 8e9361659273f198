/*
 * Full-screen show callbacks as an open base class. Each method is a no-op or forwards along a
 * fixed chain, unlike the reflective bridge of AdEventListener2.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Events of a full-screen ad being shown: ready, showed, impression, click, reward, dismissed
 * or show failure, each with the network, the screen, the script name and the ad's id. A
 * listener implements one of the names of an event; the others fall back to it.
 */
abstract class AdShowEventListener {
    /**
     * Ready, impression, click and reward each have a single name with no forwarding.
     */
    open fun onAdReady(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    /**
     * Showed goes to shown, which goes to showing. Overriding onAdShowing therefore catches all
     * three. Overriding onAdShown catches onAdShowed and onAdShown but not a direct call to
     * onAdShowing.
     */
    open fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, adPriority: Int, adUUID: String) =
        onAdShown(adNetworkName, screen, scriptName, adPriority, adUUID)

    open fun onAdShown(adNetworkName: String, screen: String, scriptName: String, adPriority: Int, adUUID: String) =
        onAdShowing(adNetworkName, screen, scriptName, adPriority, adUUID)

    open fun onAdShowing(adNetworkName: String, screen: String, scriptName: String, adPriority: Int, adUUID: String) {}

    open fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    /**
     * Dismissed forwards to closed, so overriding onAdClosed hears both.
     */
    open fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdClosed(adNetworkName, screen, scriptName, adUUID)

    open fun onAdClosed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}

    open fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {}

    /**
     * This method is final, so a subclass cannot intercept it; it always ends in onAdShowFailed.
     */
    fun onShowFail(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
}
