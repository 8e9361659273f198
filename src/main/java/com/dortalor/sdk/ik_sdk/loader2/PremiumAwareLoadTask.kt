/*
 * Runs one ad load for a screen id, stopping with USER_PREMIUM when ads are disabled and with
 * NO_SCREEN_ID_AD when the config or the screen's adapter list is empty. On Dispatchers.IO it
 * starts the IN_APP flow concurrently, then runs the adapters in parallel or sequential mode as
 * the config says. A successful primary result reports loaded at once; otherwise the IN_APP result
 * decides between loaded and NO_AD_FROM_SERVER. Each path ends in exactly one listener call.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadResult
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadSuccess
import com.dortalor.sdk.ik_sdk.logging.AdEnabledChecker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Drives one ad load request through the premium check and the sequential or
 * parallel load flow and reports the outcome to [listener].
 */
class PremiumAwareLoadTask(
    private val listener: AdLoadListener,
    private val jobUtils: JobUtils,
    private val screenId: String,
) {

    suspend fun load(scope: CoroutineScope) {
        if (!AdEnabledChecker.isAdEnabled()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            JobUtils.trace("loadAd") { "fail USER_PREMIUM" }
            return
        }
        // prepare runs before sdkConfig is read, so the config check sees whatever prepare sets
        // up.
        jobUtils.prepare()
        val config = jobUtils.sdkConfig
        if (config?.adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            JobUtils.trace("loadAd") { "fail NO_SCREEN_ID_AD" }
            return
        }
        withContext(Dispatchers.IO) {
            val adapters = jobUtils.fetchAdapters(screenId)
            if (adapters.isNullOrEmpty()) {
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                JobUtils.trace("loadAd") { "fail NO_SCREEN_ID_AD 2" }
                return@withContext
            }
            JobUtils.trace("loadAd") { "initMediation" }
            // Started before the primary load so both run at once; since it is a child of
            // withContext, load returns only after this finishes, even when the primary already
            // succeeded.
            val inAppDeferred = async<AdLoadResult?> {
                // The deferred turns the callback handed to loadFlow into a value that can be
                // awaited here.
                val completable = CompletableDeferred<AdLoadResult?>()
                jobUtils.loadFlow(
                    scope,
                    AdScriptName.Flow.IN_APP,
                    DeferredAdCallback(completable)
                )
                completable.await()
            }
            // "para" selects the parallel load mode
            val primary: AdLoadResult =
                if (jobUtils.sdkConfig?.loadMode == "para") {
                    // A missing config or maxQueue passes 0.
                    jobUtils.runParallel(
                        scope,
                        jobUtils.sdkConfig?.maxQueue ?: 0,
                        adapters
                    )
                } else {
                    jobUtils.runSequential(scope, adapters)
                }
            if (primary is AdLoadSuccess) {
                listener.onAdLoaded()
                return@withContext
            }
            // Only reached when the primary result is not AdLoadSuccess, so IN_APP serves as the
            // fallback.
            if (inAppDeferred.await() is AdLoadSuccess) {
                listener.onAdLoaded()
                return@withContext
            }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }
}
