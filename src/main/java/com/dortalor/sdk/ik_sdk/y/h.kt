package com.dortalor.sdk.ik_sdk.y

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase

/** A full-screen ad's show (obfuscated name kept): who hears its steps, on which screen, under which script name. */
class h(val listener: AdShowEventListener, val screen: String, val scriptName: String) {
    /** The network reported [ad] watched to its end. */
    fun rewarded(owner: AdNetworkBase, ad: IKSdkBaseLoadedAd) =
        listener.onAdRewarded(owner.adNetwork, screen, scriptName, ad.uuid.orEmpty())
}
