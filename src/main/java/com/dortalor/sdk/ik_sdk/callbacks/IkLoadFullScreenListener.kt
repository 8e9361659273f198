/*
 * Full-screen load outcome in which the loaded ad is nullable even on success, so the receiver
 * must check it.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Hears a full-screen load: the ad of a network, or the error. */
interface IkLoadFullScreenListener {
    fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?)

    fun onAdFailed(adNetwork: String, error: IKAdError)
}
