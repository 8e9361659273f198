/*
 * Gives the collapsible banner's listeners one object to call, and every member forwards to
 * BannerCollapseManager.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.CollapseShowListener
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2

/** The collapsible banner controller as its listeners ask for it (see [BannerCollapseManager]). */
object AdLoader {
    /**
     * The manager launches the backup banner, or fails the listener on the main thread.
     */
    fun handleCollapseFail(error: IKAdError, listener: CollapseShowListener) = BannerCollapseManager.handleCollapseFail(error, listener)

    /** Loads the collapsible banners ahead of a show. */
    suspend fun loadAds(): Any? {
        // Runs before fetchAdapters, as in every load path of the format controllers.
        BannerCollapseManager.prepare()
        // An empty screen name asks for the format's adapters without a placement; with none,
        // nothing loads and null returns.
        val adapters = BannerCollapseManager.fetchAdapters("") ?: return null
        // Loads the units one after another in the manager's own scope and returns whatever
        // runSequential gives.
        return BannerCollapseManager.runSequential(BannerCollapseManager.scope, adapters)
    }

    /** Loads [unit] of [network] for [screen] and shows it through [listener]. */
    suspend fun loadWithCallbacks(
        screen: String?, network: String?, unit: IKAdUnitDto?, itemAds: IKSdkProdWidgetDetailDto?, listener: AdEventListener2?,
    ): Boolean = BannerCollapseManager.loadAndShowUnit(screen.orEmpty(), network, unit, listener)
}
