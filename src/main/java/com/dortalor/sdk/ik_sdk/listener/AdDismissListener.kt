/*
 * Extends the interstitial delegate with a show-failure callback and a suspending loading hook.
 */
package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads3.InterstitialDelegate

/**
 * Hears how an interstitial show ends: closed, or not shown with its reason; before the ad the
 * loading step ([showLoading]) and the start of the show ([onLoadingStarted]).
 */
interface AdDismissListener : InterstitialDelegate {
    fun onAdShowFail(error: IKAdError)

    /**
     * The default does nothing and returns at once, so implementers need not override it.
     */
    suspend fun showLoading(timeoutMs: Int) {}
}
