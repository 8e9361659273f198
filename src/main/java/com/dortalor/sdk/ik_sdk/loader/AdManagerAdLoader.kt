/*
 * Creates Ad Manager banner views sized by the inline flag and removes kept ads by unit id from
 * the shared ready list.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.controller.AdController
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/** The Ad Manager banner: adaptive to the screen, or inline up to 250 dp high when [inline]. */
abstract class AdManagerAdLoader(private val inline: Boolean) : AdController(AdNetwork.AD_MANAGER) {
    /**
     * Runs the sizing coroutine body directly with a null continuation and casts its result to
     * AdSize.
     */
    suspend fun adaptiveBannerSize(context: Context?): AdSize =
        AdaptiveBannerSizeCoroutine(this, context, null).invokeSuspend(Unit) as AdSize

    suspend fun inlineBannerSize(context: Context?): AdSize =
        InlineBannerSizeCoroutine(this, context, null).invokeSuspend(Unit) as AdSize

    /**
     * Builds a default request with no extras on every call.
     */
    suspend fun requestAd(context: Context?, adUnitId: String?): AdManagerAdRequest = AdManagerAdRequest.Builder().build()

    /** A banner view of [adUnitId], sized for the format. */
    suspend fun loadAd(adUnitId: String?, context: Context?): AdManagerAdView {
        // The flag fixed at construction decides the size of every view this loader makes.
        val size = if (inline) inlineBannerSize(context) else adaptiveBannerSize(context)
        // BannerAdManager calls this inside withContext(Dispatchers.Main), so there the view is
        // built on the main thread.
        return AdManagerAdView(context).apply {
            setAdUnitId(adUnitId)
            setAdSize(size)
        }
    }

    /** Takes the kept ad of [adUnitId] out of the store. */
    suspend fun fetchAd(adUnitId: String?): IKSdkBaseLoadedAd? =
        pickBy(readyAds, readyLock) { if (it.adUnitId == adUnitId) 1 else 0 }?.takeIf { it.adUnitId == adUnitId }
}
