/*
 * Loads Pangle banners and relays their clicks and impressions. loadCoreAd builds a
 * PAGBannerRequest of the adaptive size. It wraps the load listener in a BannerCoreLoadCallback
 * held by reference and runs BannerLoadCoroutine with it. attachListener records the screen as the
 * current placement. It also sets an interaction callback on the loaded PAGBannerAd, which turns
 * Pangle's shown event into an impression.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2 as PlacementListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The Pangle banner of a format ([type]). */
class AdController(private val type: String = "banner") : AdLoaderCore() {
    /**
     * Empty until the first attachListener; each later attach overwrites it.
     */
    private var placement: String = ""

    override fun getAdType(): String = type

    /** The placement the last banner was shown at. */
    fun getPlacementAds(): String = placement

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val adUnitId = adUnit.adUnitId.orEmpty()
        // The request is sized from the SDK context before the load starts.
        val request = loadAd(this, adUnitId, AppContextHolder.context)
        // The ref is filled before the coroutine starts, so BannerLoadCallback reaches the core
        // callback from the first event on.
        val callbackRef = Ref.ObjectRef<Any?>()
        callbackRef.element =
            BannerCoreLoadCallback(this, Ref.ObjectRef<Any?>(), showPriority, adUnit, createCoreListener(callback), scope, adUnitId, null)
        // The start time is taken here and passed with showPriority, the unit id, screen and
        // request.
        BannerLoadCoroutine(this, System.currentTimeMillis(), showPriority, adUnitId, screen, request, BannerLoadCallback(callbackRef), null)
            .invokeSuspend(Unit)
        // Always null; the outcome goes through callback.
        return null
    }

    override fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        // Set before the callback is attached, so getPlacementAds reports this screen even before
        // any event.
        placement = screen
        // Only clicks and shows are relayed. The relay goes into a BannerInteractionCallback set
        // on the ad, and an ad that is not a PAGBannerAd gets no callback.
        val relay = object : PlacementListener {
            override fun onAdClicked(scriptName: String, adNetworkName: String) = listener.onAdClicked(scriptName, adNetworkName)

            // Pangle's shown event reaches the listener as onAdImpression.
            override fun onAdShowed(scriptName: String, adNetworkName: String) = listener.onAdImpression(scriptName, adNetworkName)
        }
        (ad.loadedAd as? PAGBannerAd)?.setAdInteractionCallback(BannerInteractionCallback(this, ad, screen, relay, ad.adUnitId))
    }
}
