/*
 * Loads an ad for a placement and reports success or failure to an optional listener, either at
 * once or after awaiting a background result.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AdLoadRunner(
    private val adType: String,
    private val listener: AdLoadListener?,
    private val placement: String,
) {
    suspend fun load(scope: CoroutineScope) {
        // Started before the load call so it runs alongside it; when the load returns true this
        // result is never awaited.
        val deferred = scope.async { TimeoutSplash() }
        val autoLoad = if (adType == "inter") {
            AnalyticsTracker.loadAd(placement)
        } else {
            AnalyticsTracker.loadAd(placement)
        }
        if (autoLoad) {
            listener?.onAdLoaded()
        } else {
            // Only an AdLoadSuccess counts as loaded; any other result is reported as a
            // no-ad-from-server failure.
            when (deferred.await()) {
                is AdLoadSuccess -> listener?.onAdLoaded()
                else -> listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }
}
