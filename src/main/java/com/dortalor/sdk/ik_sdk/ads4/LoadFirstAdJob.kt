/*
 * Loads one ad for a configured network and suspends until the AdLoadCallback resumes it. AdMob
 * and Ad Manager loaders are called directly. The MAX and PAG loaders may be null, and a missing
 * one is reported as a load failure. Any other network value fails at once with AD_NETWORK_NULL.
 * The shared finished and failCount counters are only handed on to the callback here.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

internal fun describeLoad(adConfig: IKAdapterDto) = "loadFirstAdInner process ${adConfig.adNetwork}"

internal suspend fun loadFirstAd(adConfig: IKAdapterDto, scope: CoroutineScope, finished: AtomicInteger, failCount: AtomicInteger) {
    AdController.logAction("loadFirstAds") { describeLoad(adConfig) }
    // The caller stays suspended until the callback resumes cont. Cancelling the caller's
    // coroutine ends the wait.
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = AdLoadCallback(finished, cont, adConfig, failCount)
        when {
            adConfig.adNetwork == AdNetwork.AD_MOB.value ->
                AdController.adMobLoader.loadAd(scope, adConfig, callback)
            adConfig.adNetwork == AdNetwork.AD_MANAGER.value ->
                AdController.adManagerLoader.loadAd(scope, adConfig, callback)
            adConfig.adNetwork == AdNetwork.AD_MAX.value -> {
                // The property is read once into a local, so the null check and the call use the
                // same loader.
                val maxLoader: AdNetworkBase? = AdController.adMaxLoader
                if (maxLoader != null)
                    maxLoader.loadAd(scope, adConfig, callback)
                else
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
            adConfig.adNetwork == AdNetwork.AD_PAG.value -> {
                val pagLoader: AdNetworkBase? = AdController.adPagLoader
                if (pagLoader != null)
                    pagLoader.loadAd(scope, adConfig, callback)
                else
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
            else -> callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
        }
    }
}
