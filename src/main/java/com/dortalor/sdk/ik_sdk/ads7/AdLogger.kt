/*
 * Loads a plain banner AdView for one ad unit. After a context check it builds the view on the
 * main thread, wires a load callback and a view listener that share the loaded-ad holder, and
 * starts a request that is built up front. When a loaded banner is shown, attachListener wraps the
 * show's listener together with the screen and this loader.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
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

/** The AdMob banner of a format ([type]): an AdView of the screen's anchored adaptive size. */
class AdLogger(private val type: String = "banner") : AdNetworkAdapter() {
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
        val listenerHolder = createCoreListener(callback)
        // Shared by the load callback and the view listener; it stays empty until a load succeeds.
        val loadedHolder = Ref.ObjectRef<Any?>()
        val callbackHolder = Ref.ObjectRef<Any?>()
        val size = loadBanner(this, context)
        withContext(Dispatchers.Main) {
            val adView = AdView(context)
            adView.setAdUnitId(adUnitId)
            adView.setAdSize(size)
            // The load callback gets the core listener holder and the scope, so it is the route by
            // which a loaded ad reaches the caller's callback.
            callbackHolder.element =
                AdViewLoadCallback(this@AdLogger, loadedHolder, showPriority, adUnit, listenerHolder, scope, adUnitId, null)
            adView.setAdListener(BannerAdListener(callbackHolder, context, adView, this@AdLogger, loadedHolder))
            // The request is already built here, so nothing can be added to it after this point.
            LoadAdViewCoroutine(
                this@AdLogger, System.currentTimeMillis(), showPriority, adUnitId, screen, adView, AdRequest.Builder().build(), null,
            ).invokeSuspend(Unit)
        }
        return null
    }

    /**
     * Replaces any listener the ad already had, so only the latest show hears its events.
     */
    override fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        ad.listener = BannerAdEventListener(listener, screen, this)
    }
}
