/*
 * Rewarded-show callbacks in which only dismiss and show failure are required. The two suspend
 * hooks return at once by default, so unless they are overridden the show is not held.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Hears a rewarded ad's show: shown, rewarded (the ad was watched to its end), closed, or not
 * shown. [awaitReady] and [awaitShow] let the caller hold the show until it is ready for it.
 */
interface AdsShowCallback {
    suspend fun awaitReady() {}

    suspend fun awaitShow() {}

    fun onAdsShowed() {}

    fun onAdsRewarded() {}

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
