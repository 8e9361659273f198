/*
 * Adds a way to take a kept ad that fits a widget request's size, by running TakeMatchingAd
 * against this loader. It also exposes the screen width and density, through ScreenInfo, for
 * sizing banners.
 */
package com.dortalor.sdk.ik_sdk.controller

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.loader2.TakeMatchingAd

/**
 * A banner loader of one network: the loaded ads are views of a size, and a show takes a kept
 * ad that fits the placement's size.
 */
abstract class AdController(network: AdNetwork) : BaseNetworkAdLoader(network) {
    /** Takes a kept ad that fits the size [request] asks for out of the store. */
    suspend fun takeMatchingAd(request: IKSdkProdWidgetDetailDto): IKSdkBaseLoadedAd? = TakeMatchingAd(this, request).run()

    /**
     * Static for Java callers; returns ScreenInfo's (widthPixels, density) pair unchanged.
     */
    companion object {
        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> = ScreenInfo.getScreenSize(context)
    }
}
