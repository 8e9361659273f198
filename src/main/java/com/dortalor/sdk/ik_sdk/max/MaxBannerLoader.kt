/*
 * Loads a MAX banner view for an ad unit and reports the outcome to the load listener held in the
 * holder made by createCoreListener. loadCoreAd checks for an app context, builds the MaxAdView on
 * the main thread, attaches a listener, logs the load start and starts the load. The result
 * arrives later through that listener, never through the return value. The first load or failure
 * event is passed on and the holder is then cleared, so any later event of either kind reaches no
 * one.
 */
package com.dortalor.sdk.ik_sdk.max

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.adrequest.BannerAdRequest
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.controller.AdController
import com.dortalor.sdk.ik_sdk.loader2.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The MAX banner of a format ([type]), also the backup banner of its placements. */
class MaxBannerLoader(private val type: String = "banner") : AdController(AdNetwork.AD_MAX), BannerAdRequest {
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val context = AppContextHolder.context
        // Without a context no view can be built, so the callback hears CONTEXT_NOT_VALID and
        // nothing loads.
        if (context == null) {
            callback.onAdFailedToLoad(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return null
        }
        // A missing unit id is passed on as an empty string, not null.
        val adUnitId = adUnit.adUnitId.orEmpty()
        val holder = createCoreListener(callback)
        // Filled in on load so the click handler can find the loaded ad's listener; it stays null
        // until then.
        var loaded: IKSdkBaseLoadedAd? = null
        // The view is created, given its listener and asked to load, all on the main thread.
        withContext(Dispatchers.Main) {
            val adView = MaxAdView(adUnitId, context)
            adView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    val loadedAd = createLoadedAd(showPriority, adView, adUnit)
                    loaded = loadedAd
                    (holder.element as? AdLoadListener)?.onAdLoaded(this@MaxBannerLoader, scope, loadedAd, adUnitId, null)
                    // After the first outcome the holder is emptied, so the safe cast above yields
                    // null and a repeated event reports nothing.
                    holder.element = null
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logError("loadCoreAd onAdFailedToLoad, ${error.code} ${error.message}")
                    (holder.element as? AdLoadListener)
                        ?.onAdLoadFailed(this@MaxBannerLoader, IKAdError(error.code, error.message), adUnitId)
                    // Cleared as on success, so a failure after a load, or a second failure, is
                    // not reported.
                    holder.element = null
                }

                override fun onAdClicked(ad: MaxAd) {
                    // A click before the load completes finds loaded null and is dropped.
                    loaded?.listener?.onAdClicked(adNetwork)
                }
            })
            logLoadStart(this@MaxBannerLoader, System.currentTimeMillis(), showPriority, adUnitId, screen)
            adView.loadAd()
        }
        // Always null; the loaded ad travels through the load listener instead.
        return null
    }

    /**
     * Delegates to the AdController overload, passing the controller's own scope.
     */
    override fun showAd(screen: String, scriptName: String, listener: AdEventListener2) = showAd(scope, screen, scriptName, listener)
}
