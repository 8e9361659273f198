/*
 * A base for Pangle banners that computes the banner size through AdaptiveBannerSizeCoroutine.
 * loadAd builds its request from that size, taken from loader, or from this object when loader is
 * null.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.controller.AdController

/** The Pangle banner: as wide as the screen, 250 dp high. */
abstract class AdLoaderCore : AdController(AdNetwork.AD_PAG) {
    /**
     * context may be null and goes straight to the size coroutine, whose result is cast to
     * PAGBannerSize.
     */
    suspend fun getBannerSize(context: Context?): PAGBannerSize =
        AdaptiveBannerSizeCoroutine(this, context, null).invokeSuspend(Unit) as PAGBannerSize

    /** The request of a banner of [loader]'s size. */
    suspend fun loadAd(loader: AdLoaderCore?, adUnitId: String?, context: Context?): PAGBannerRequest =
        PAGBannerRequest((loader ?: this).getBannerSize(context))
}
