/*
 * Hands a show request to a network's showAd with the show script name, or fails it at once when
 * there is no network.
 */
package com.dortalor.sdk.ik_sdk.loader2

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener

/** Shows the next kept full-screen ad of [source] on [activity] for [screen]; [listener] hears its steps. */
class FullScreenShowTask(
    private val source: AdNetworkBase?,
    private val listener: AdShowEventListener,
    private val screen: String,
    private val activity: Activity?,
) {
    fun run() {
        val network = source
        // The failure then carries empty network and script names and AD_NETWORK_NULL; a null
        // activity is not checked here and goes to showAd as it is.
        if (network == null) {
            listener.onAdShowFailed("", screen, "", IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
        } else {
            network.showAd(activity, screen, AdScriptName.getShowValue(), listener)
        }
    }
}
