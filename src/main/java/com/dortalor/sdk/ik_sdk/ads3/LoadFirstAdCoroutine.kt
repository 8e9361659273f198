/*
 * Loads one ad through the loader that matches adapterDto.adNetwork, and suspends until
 * AdLoadCallback resumes the continuation. The remaining and failures counters come from the
 * caller and go straight to that callback, so it can update them. The AD_MOB and AD_MANAGER
 * loaders are cast as non-null. The AD_MAX and AD_PAG loaders may be null, and a null loader or an
 * unknown network reports AD_NETWORK_NULL to the callback.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.AdPagLoader
import com.dortalor.sdk.ik_sdk.ads1.AdMaxLoader
import com.dortalor.sdk.ik_sdk.ads7.AdMobLoader
import com.dortalor.sdk.ik_sdk.loader.AdManagerLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

class LoadFirstAdCoroutine(
    private val adapterDto: IKAdapterDto,
    private val scope: CoroutineScope,
    private val remaining: AtomicInteger,
    private val failures: AtomicInteger,
) {

    suspend fun loadFirstAdInner() {
        SdkSession.trackLoadEvent("loadFirstAds") { loadFirstAdLog(adapterDto) }
        val network = adapterDto.adNetwork
        // loadFirstAdInner returns only when the callback resumes cont. If it never resumes, the
        // call stays suspended until the coroutine is cancelled.
        suspendCancellableCoroutine { cont ->
            val cb = AdLoadCallback(remaining, cont, adapterDto, failures)
            when {
                network == AdNetwork.AD_MOB.value -> (SdkSession.adMobLoader.value as AdMobLoader).load(scope, adapterDto, cb)
                network == AdNetwork.AD_MANAGER.value -> (SdkSession.adManagerLoader.value as AdManagerLoader).load(scope, adapterDto, cb)
                // When the AD_MAX loader is null, the elvis branch fails the callback at once
                // instead of leaving the coroutine suspended.
                network == AdNetwork.AD_MAX.value -> (SdkSession.adMaxLoader.value as AdMaxLoader?)?.load(scope, adapterDto, cb) ?: cb.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                network == AdNetwork.AD_PAG.value -> (SdkSession.adPagLoader.value as AdPagLoader?)?.load(scope, adapterDto, cb) ?: cb.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                else -> cb.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }

    companion object {
        /**
         * The log text is the fixed prefix followed by the adNetwork value.
         */
        fun loadFirstAdLog(dto: IKAdapterDto): String = "loadFirstAdInner process ${dto.adNetwork}"
    }
}
