/*
 * Native Ad Manager holder whose ads report their events through a NetworkAdListener bound to the
 * screen and this holder.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads7.AdMobAdWrapper
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.z.p0

/** The Ad Manager native ad of a format ([type]); [adFormat] names its network to the listeners. */
open class AdHolder(type: String = "native") : AdMobAdWrapper(type, AdNetwork.AD_MANAGER), p0 {
    /**
     * Holds the network value (adNetwork), not the format type, fixed at construction.
     */
    @JvmField
    val adFormat: String = adNetwork

    /**
     * Replaces any listener the ad had.
     */
    override fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        ad.listener = NetworkAdListener(listener, screen, this)
    }
}
