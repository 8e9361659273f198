/*
 * Loads Pangle native ads and hands kept ones on for display. loadCoreAd logs the start and calls
 * PAGNativeAd.loadAd. It forwards success or error to a NativeAdLoadCallback that holds the
 * listener from createCoreListener. showAd attaches event listeners to a kept ad and then reports
 * it ready to the callback.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.NativeAdLoader as NativeFormatLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The Pangle native ad of a format ([type]). */
open class NativeAdLoader(private val type: String = "native") : NativeFormatLoader(AdNetwork.AD_PAG) {
    /**
     * type defaults to "native" unless the constructor is given another name.
     */
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val adUnitId = adUnit.adUnitId.orEmpty()
        // The callback gets a new empty ObjectRef, the priority, the unit and scope for each load.
        val loadCallback =
            NativeAdLoadCallback(Ref.ObjectRef<Any?>(), this, showPriority, adUnit, createCoreListener(callback), scope, adUnitId)
        // Logged before loadAd, so the time covers the network request.
        logLoadStart(this, System.currentTimeMillis(), showPriority, adUnitId, screen)
        PAGNativeAd.loadAd(adUnitId, PAGNativeRequest(), object : PAGNativeAdLoadListener {
            override fun onAdLoaded(ad: PAGNativeAd) = loadCallback.onAdLoaded(ad)

            // Pangle's code and message become an IKAdError.
            override fun onError(code: Int, message: String) = loadCallback.onAdFailedToLoad(IKAdError(code, message))
        })
        // Always null; the outcome goes through callback.
        return null
    }

    /** Hands the kept Pangle ad [loadedAd] to [callback] as ready, for its view to show it. */
    fun showAd(loadedAd: IKSdkBaseLoadedAd, placement: String, adUnitId: String, callback: AdEventListener2) {
        // Listeners are attached before onAdReady, so the ad's events reach callback from the
        // moment it is handed on.
        attachListener(loadedAd, placement, callback)
        callback.onAdReady(loadedAd, placement, adNetwork)
    }
}
