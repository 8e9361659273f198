/*
 * Gives the AdMob banner loader an inline show path: it takes a kept ad sized for the widget
 * request and reports it, or its absence, to the listener on the main thread. Static helpers give
 * the screen metrics and the adaptive banner size.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The AdMob banner loader: anchored adaptive banners as wide as the screen. */
abstract class AdNetworkAdapter : AdController(AdNetwork.AD_MOB) {
    /** Shows a kept banner that fits [itemAds]' size at [screenName], or tells [listener] none is kept. */
    suspend fun loadInlineBanner(screenName: String, itemAds: IKSdkProdWidgetDetailDto, listener: AdEventListener2) {
        // The failure report uses the plain show value, while a found ad's report is named from
        // its own adPriority.
        val scriptName = AdScriptName.getShowValue()
        val ad = takeMatchingAd(itemAds)
        // The lookup runs on the caller's dispatcher; only the listener calls move to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            if (ad == null) {
                // No fitting kept ad: the listener hears NOT_VALID_ADS_TO_SHOW and nothing is
                // attached.
                listener.onAdShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetwork)
            } else {
                // attachListener runs before onAdLoaded, so the ad is already tied to screenName
                // and listener when the listener hears of it.
                attachListener(ad, screenName, listener)
                listener.onAdLoaded(ad, AdScriptName.getShowValue(ad.adPriority), adNetwork)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> = ScreenInfo.getScreenSize(context)

        /**
         * Gives the same pair as getScreenWidthAndDensity, since both read ScreenInfo.
         */
        @JvmStatic
        fun screenMetrics(context: Context): Pair<Int, Float> = ScreenInfo.getScreenSize(context)

        /** The anchored adaptive size of a banner on [context]'s screen. */
        @JvmStatic
        suspend fun loadBanner(owner: AdNetworkAdapter, context: Context?): AdSize =
            AdaptiveBannerSizeCoroutine(owner, context, null).invokeSuspend(Unit) as AdSize
    }
}
