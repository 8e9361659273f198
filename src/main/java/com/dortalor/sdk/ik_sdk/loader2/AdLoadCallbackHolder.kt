/*
 * Both dispatch paths share one nullable field: the first to run takes the callback and clears it.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback

/** Holds a load callback until it has heard one outcome; later outcomes reach no one. */
class AdLoadCallbackHolder(private var callback: AdLoadCallback?) {
    fun dispatch(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        // Cleared before the call, so a dispatch made during or after it finds null and returns.
        val target = callback ?: return
        callback = null
        // A null ad is reported through the no-argument onAdLoaded.
        if (ad != null) target.onAdLoaded(adNetwork, ad) else target.onAdLoaded()
    }

    fun dispatch(adNetwork: String, error: IKAdError) {
        val target = callback ?: return
        callback = null
        target.onAdFailedToLoad(adNetwork, error)
    }
}
