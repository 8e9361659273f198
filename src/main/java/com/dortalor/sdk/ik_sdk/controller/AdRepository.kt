/*
 * Forwards the widget layer's inline banner calls to ScriptHolder, which does all loading and
 * showing; this object stores nothing.
 */
package com.dortalor.sdk.ik_sdk.controller

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener
import com.dortalor.sdk.ik_sdk.database.ConfigRepository
import com.dortalor.sdk.ik_sdk.loader2.JobUtils

/** The inline banner and MREC controller as the widget asks for it (see [ScriptHolder]). */
object AdRepository {
    /**
     * Points to the object itself, as a static field for Java callers.
     */
    @JvmField
    val instance = this

    /** The format loader, whose in-app flow the inline banner runs. */
    val jobUtils: JobUtils get() = ScriptHolder

    /**
     * Both flags pass through unchanged, and ScriptHolder.showAd tries a kept banner first only
     * when isPreloadEnable is set.
     */
    fun showAd(
        screen: String, itemAds: IKSdkProdWidgetDetailDto, listener: WidgetAdListener, isPreloadEnable: Boolean,
        isEnableAutoReload: Boolean,
    ) = ScriptHolder.showAd(screen, itemAds, listener, isPreloadEnable, isEnableAutoReload)

    /**
     * A null screen becomes an empty name. The result is false when the network has no loader in
     * the format or unit is null.
     */
    suspend fun loadAdUnit(screen: String?, network: String?, unit: IKAdUnitDto?, listener: AdListener2?): Boolean =
        ScriptHolder.loadAndShowUnit(screen.orEmpty(), network, unit, listener)

    /** Loads [unit] from [controller] and shows it through [listener]. */
    suspend fun loadAdUnitWithController(controller: AdController?, screen: String?, unit: IKAdUnitDto?, listener: AdListener2?): Boolean =
        ScriptHolder.loadAndShowUnit(screen.orEmpty(), controller?.adNetwork, unit, listener)

    /**
     * A given detail wins. Otherwise the screen's stored widget config is used, with no check of
     * its format, unlike AdManager.loadWidgetDetail.
     */
    suspend fun loadWidgetAd(screen: String?, detail: IKSdkProdWidgetDetailDto?): IKSdkProdWidgetDetailDto? =
        detail ?: ConfigRepository.loadConfig(screen)
}
