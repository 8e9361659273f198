/*
 * Loads a MAX native ad for one format and reports the outcome through a listener held in a shared
 * reference, not through the return value. loadCoreAd always returns null; the ad reaches the
 * caller later, on the main thread, when the MAX loader calls back.
 */
package com.dortalor.sdk.ik_sdk.adformat

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.NativeAdLoader
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener
import com.dortalor.sdk.ik_sdk.max.MaxNativeAdHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The MAX native ad of a format ([type]); the loaded ad is a [MaxNativeAdHolder]. */
abstract class MaxAdWrapper(private val type: String) : NativeAdLoader(AdNetwork.AD_MAX) {
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val context = AppContextHolder.context
        // No MAX loader can be made without an application context, so the failure is reported at
        // once and nothing is requested.
        if (context == null) {
            callback.onAdFailedToLoad(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return null
        }
        // A null unit id becomes an empty string before it reaches the loader.
        val adUnitId = adUnit.adUnitId.orEmpty()
        val holder = createCoreListener(callback)
        var loaded: IKSdkBaseLoadedAd? = null
        // The loader is built and started on the main thread; withContext returns as soon as
        // loadAd has been called, before any result arrives.
        withContext(Dispatchers.Main) {
            val loader = MaxNativeAdLoader(adUnitId, context)
            loader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                    // loaded is set before the listener is told, so a later click can reach the
                    // loaded ad's own listener.
                    val loadedAd = createLoadedAd(showPriority, MaxNativeAdHolder(ad, loader), adUnit)
                    loaded = loadedAd
                    (holder.element as? AdLoadListener)?.onAdLoaded(this@MaxAdWrapper, scope, loadedAd, adUnitId, null)
                    // Clearing the reference after the first result means any later load or
                    // failure callback finds null and notifies no one.
                    holder.element = null
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    logError("loadCoreAd onAdFailedToLoad, ${error.code} ${error.message}")
                    (holder.element as? AdLoadListener)
                        ?.onAdLoadFailed(this@MaxAdWrapper, IKAdError(error.code, error.message), adUnitId)
                    holder.element = null
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    // A click that comes before any ad has loaded finds loaded null and is
                    // dropped.
                    loaded?.listener?.onAdClicked(adNetwork)
                }
            })
            logLoadStart(this@MaxAdWrapper, System.currentTimeMillis(), showPriority, adUnitId, screen)
            loader.loadAd()
        }
        return null
    }
}
