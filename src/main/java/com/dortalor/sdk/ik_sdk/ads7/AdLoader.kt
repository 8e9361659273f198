/*
 * Loads a banner AdView for one ad unit and routes its outcome. loadCoreAd builds the view on the
 * main thread and gives its listener a load callback. That callback wraps the result as a loaded
 * ad, tells the core listener once, and then the request is started. Impressions and clicks are
 * relayed to whatever listener the shown ad carries. The companion entry fills in defaults and
 * hands the loaded ad, with the widget's size set, to a reporter.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.dortalor.sdk.ik_sdk.controller.AdNetworkAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The AdMob banner of a collapsible format ([type]): an anchored adaptive AdView loaded from a
 * request builder, whose impressions and clicks reach the listener of the show it is given to.
 */
class AdLoader(private val type: String = "banner_collapse") : AdNetworkAdapter() {
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val context = AppContextHolder.context
        // Without an application context no AdView can be built, so the load fails at once with
        // CONTEXT_NOT_VALID and no request is started.
        if (context == null) {
            callback.onAdFailedToLoad(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return null
        }
        // A missing unit id becomes the empty string rather than stopping the load; the view and
        // request still use it.
        val adUnitId = adUnit.adUnitId.orEmpty()
        val listenerHolder = createCoreListener(callback)
        // These holders let the main-thread callbacks, created later, share the loaded ad and the
        // callback with the relay and the view listener. loadedHolder stays null until a load
        // succeeds, so events that come before then are dropped.
        val loadedHolder = Ref.ObjectRef<Any?>()
        val callbackHolder = Ref.ObjectRef<Any?>()
        // The size is taken from loadBanner with this loader and the context, before the switch to
        // the main thread.
        val size = loadBanner(this, context)
        // The AdView is created, configured and loaded on the main dispatcher. loadCoreAd suspends
        // until this block returns.
        withContext(Dispatchers.Main) {
            val adView = AdView(context)
            adView.setAdUnitId(adUnitId)
            adView.setAdSize(size)
            callbackHolder.element = object : com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2 {
                override fun onAdLoaded(result: Any) {
                    // The ad is stored before the listener is told. This way an impression right
                    // after the load already finds the ad and the listener attached to it.
                    val ad = createLoadedAd(showPriority, result, adUnit)
                    loadedHolder.element = ad
                    (listenerHolder.element as? com.dortalor.sdk.ik_sdk.loader2.AdLoadListener)
                        ?.onAdLoaded(this@AdLoader, scope, ad, adUnitId, null)
                    // Clearing the holder makes the outcome one-shot: a later load or failure of
                    // the same view finds null and tells no one.
                    listenerHolder.element = null
                }

                override fun onAdFailedToLoad(error: IKAdError) {
                    logError("loadCoreAd onAdFailedToLoad, $error")
                    (listenerHolder.element as? com.dortalor.sdk.ik_sdk.loader2.AdLoadListener)
                        ?.onAdLoadFailed(this@AdLoader, error, adUnitId)
                    listenerHolder.element = null
                }
            }
            // The view's listener gets the callback holder, the view, this loader and the relay,
            // the routes by which load outcomes and impression or click events come back here.
            adView.setAdListener(AdViewListener(callbackHolder, context, adView, this@AdLoader, relayTo(loadedHolder), adUnitId))
            // The request builder is passed unbuilt, together with the current time, the priority,
            // the unit, the screen and the view.
            LoadAdViewBuilderCoroutine(
                this@AdLoader, System.currentTimeMillis(), showPriority, adUnitId, screen, adView,
                AdRequest.Builder(), null,
            ).invokeSuspend(Unit)
        }
        // This always returns null; the loaded ad reaches callers only through the callback.
        return null
    }

    /** Passes the banner's impressions and clicks to the listener its show attached to it. */
    private fun relayTo(loadedHolder: Ref.ObjectRef<Any?>) = object : AdEventListener2 {
        // The script name is dropped; only the network name reaches the ad's listener.
        override fun onAdImpression(scriptName: String, adNetworkName: String) {
            (loadedHolder.element as? IKSdkBaseLoadedAd)?.listener?.onAdImpression(adNetworkName)
        }

        override fun onAdClicked(scriptName: String, adNetworkName: String) {
            (loadedHolder.element as? IKSdkBaseLoadedAd)?.listener?.onAdClicked(adNetworkName)
        }
    }

    companion object {
        /** Loads [adUnit] for [widgetDetail] at [screen]; the loaded banner goes to [reporter]. */
        @JvmStatic
        suspend fun loadAd(
            owner: AdLoader, screen: String?, widgetDetail: IKSdkProdWidgetDetailDto?, adUnit: IKAdUnitDto?,
            reporter: AdEventListener2?,
        ): Any? {
            // A null unit loads nothing and reports nothing to reporter.
            if (adUnit == null) return null
            // Loads with the owner's own scope, priority 0 and no forced reload. A null screen
            // becomes the empty string, both in the load and in every report.
            owner.loadAd(owner.scope, adUnit, screen.orEmpty(), null, 0, false, object : AdLoadCallback {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                    // The widget's size is set on the ad before the reporter sees it. With no
                    // widget, the size is set to null.
                    ad.adSizeDto = widgetDetail?.adSize
                    reporter?.onAdLoaded(ad, screen.orEmpty(), adNetwork)
                }

                override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
                    reporter?.onAdLoadFailed(error, screen.orEmpty(), adNetwork)
                }
            })
            return null
        }
    }
}
