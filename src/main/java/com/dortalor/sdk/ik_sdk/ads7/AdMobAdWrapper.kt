/*
 * Loads a native ad through the Mobile Ads native loader and reports its revenue and events.
 * loadCoreAd checks for a context, logs the load start, then builds and fires the loader on the
 * main thread. Each ad gets a paid-event listener tagged with a kind chosen from this class's
 * interfaces, and is then handed to a load callback that was given the result holder. Impressions
 * and clicks go to the listener the shown ad carries.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import app.support.MultiCallbackListener
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.b0.r0
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.NativeAdLoader
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase.Companion.logLoadStart
import com.dortalor.sdk.ik_sdk.t.c2
import com.dortalor.sdk.ik_sdk.z.p0
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdLoader as NativeAdRequestLoader

/**
 * The AdMob native ad of a format ([type]), loaded with the Mobile Ads native loader; the revenue
 * of each ad is tracked (MultiCallbackListener: kind 3 full screen, 5 Ad Manager, else AdMob).
 */
open class AdMobAdWrapper(
    private val type: String = "native",
    network: AdNetwork = AdNetwork.AD_MOB,
) : NativeAdLoader(network), r0 {
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val context = AppContextHolder.context
        if (context == null) {
            callback.onAdFailedToLoad(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return null
        }
        val adUnitId = adUnit.adUnitId.orEmpty()
        // Handed to the load callback and read by the ad listener below. While it holds no loaded
        // ad, impressions and clicks are dropped.
        val resultHolder = Ref.ObjectRef<Any?>()
        val loadCallback =
            NativeAdLoadCallback(resultHolder, this, showPriority, adUnit, createCoreListener(callback), scope, adUnitId)
        // The start is logged before the main-thread hop, with the current time, priority, unit
        // and screen.
        logLoadStart(this, System.currentTimeMillis(), showPriority, adUnitId, screen)
        withContext(Dispatchers.Main) {
            NativeAdRequestLoader.Builder(context, adUnitId)
                .forNativeAd {
                    // The paid listener is set before the load callback runs, so it is in place
                    // from the moment the ad is handed on.
                    it.setOnPaidEventListener(MultiCallbackListener(this@AdMobAdWrapper, screen, it, adUnitId, paidEventKind()))
                    loadCallback.onAdLoaded(it)
                }
                .withAdListener(object : AdListener() {
                    // The Mobile Ads error is wrapped into an IKAdError before the load callback
                    // sees it.
                    override fun onAdFailedToLoad(error: LoadAdError) = loadCallback.onAdFailedToLoad(IKAdError(error))

                    override fun onAdImpression() {
                        (resultHolder.element as? IKSdkBaseLoadedAd)?.listener?.onAdImpression(adNetwork)
                    }

                    override fun onAdClicked() {
                        (resultHolder.element as? IKSdkBaseLoadedAd)?.listener?.onAdClicked(adNetwork)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
        return null
    }

    /**
     * The kind follows the interface a subclass implements, tested in this order. The native_full
     * subclass implements c2 and so gets 3. A class that is both c2 and p0 also gets 3, and a
     * class that is neither gets 1.
     */
    private fun paidEventKind() = when (this) {
        is c2 -> 3
        is p0 -> 5
        else -> 1
    }

    /**
     * Replaces any earlier listener on the ad with one that wraps the show's listener, the screen
     * and this loader.
     */
    override fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        ad.listener = NativeAdEventListener2(listener, screen, this)
    }
}
