/*
 * Loads one Ad Manager banner per request. It fails at once without an app context; otherwise it
 * builds the request, creates the view and attaches its listener on the main thread, then starts
 * the load there. Load outcomes reach the caller through CoreAdLoadCallback, and impressions and
 * clicks through the loaded ad's own listener.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Ad Manager banner of a format ([type]); [adFormat] names its network to the listeners. */
class BannerAdManager(private val type: String = "banner", inline: Boolean = false) : AdManagerAdLoader(inline) {
    @JvmField
    val adFormat: String = adNetwork

    /**
     * The type passed to the constructor, so one class can serve both banner and inline formats.
     */
    override fun getAdType(): String = type

    override suspend fun loadCoreAd(
        scope: CoroutineScope, adUnit: IKAdUnitDto, screen: String, scriptName: String?, showPriority: Int,
        forceReload: Boolean, callback: AdLoadCallback,
    ): Any? {
        val context = AppContextHolder.context
        // Without a context nothing is created; the caller hears CONTEXT_NOT_VALID and the method
        // returns null.
        if (context == null) {
            callback.onAdFailedToLoad(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return null
        }
        val adUnitId = adUnit.adUnitId.orEmpty()
        // An empty cell the view listener reads at impression and click time; those events are
        // dropped while it holds no IKSdkBaseLoadedAd.
        val loadedRef = Ref.ObjectRef<Any?>()
        val loadCallback =
            CoreAdLoadCallback(this, loadedRef, showPriority, adUnit, createCoreListener(callback), scope, adUnitId, null)
        val request = requestAd(context, adUnitId)
        val adView = withContext(Dispatchers.Main) { loadAd(adUnitId, context) }
        withContext(Dispatchers.Main) {
            adView.setAdListener(object : AdListener() {
                // Passes the view itself on as the loaded object.
                override fun onAdLoaded() = loadCallback.onAdLoaded(adView)

                override fun onAdFailedToLoad(error: LoadAdError) = loadCallback.onAdFailedToLoad(IKAdError(error))

                override fun onAdImpression() {
                    (loadedRef.element as? IKSdkBaseLoadedAd)?.listener?.onAdImpression(adNetwork)
                }

                override fun onAdClicked() {
                    (loadedRef.element as? IKSdkBaseLoadedAd)?.listener?.onAdClicked(adNetwork)
                }
            })
            // Started inside the Main block, after the listener is in place, so no early load
            // event is missed.
            BannerLoadCoroutine(this@BannerAdManager, System.currentTimeMillis(), showPriority, adUnitId, screen, adView, request, null)
                .invokeSuspend(Unit)
        }
        // The result arrives through the callback, never as the return value.
        return null
    }

    override fun attachListener(ad: IKSdkBaseLoadedAd, screen: String, listener: AdEventListener2) {
        ad.listener = SdkAdListener(listener, screen, this)
    }
}
