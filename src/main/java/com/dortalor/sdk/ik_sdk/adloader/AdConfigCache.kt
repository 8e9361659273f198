/*
 * Exposes BannerCollapseManager's collapsible-banner scope, loaders and suspend look-ups through
 * one object, and adds the show and backup entry points. Each loader property is lazy: it reads
 * its manager property once, on first use, and keeps that value. The scope getter, by contrast,
 * reads afresh each time.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.AdRequestListener
import com.dortalor.sdk.ik_sdk.controller.AdController
import com.dortalor.sdk.ik_sdk.controller.BannerCollapseManager
import com.dortalor.sdk.ik_sdk.max.MaxBannerLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The collapsible banner's loaders and shows, as its listeners and tasks ask for them. */
object AdConfigCache {
    val scope: CoroutineScope get() = BannerCollapseManager.scope

    val adMobLazy: Lazy<AdController> = lazy { BannerCollapseManager.adMobLoader }
    val adManagerLazy: Lazy<AdController> = lazy { BannerCollapseManager.adManagerLoader }
    val maxLazy: Lazy<AdController> = lazy { BannerCollapseManager.maxLoader }
    /**
     * Reads the same maxLoader as maxLazy but under its MaxBannerLoader type; the two lazies
     * resolve independently of each other.
     */
    val maxLoaderLazy: Lazy<MaxBannerLoader> = lazy { BannerCollapseManager.maxLoader }

    suspend fun loadBannerAdapters(): IKAdapterDto? = BannerCollapseManager.getAdapterDtoForLoad()

    suspend fun loadAdUnit(adapter: IKAdapterDto): IKAdUnitDto? = BannerCollapseManager.getAdUnit(adapter)

    suspend fun loadPriorityAds(allowFallback: Boolean): List<SDKAdPriorityDto> = BannerCollapseManager.collectPriorities(allowFallback)

    /** Shows the banner [adLoader] keeps through [listener]; [showJob] ends once it is handed on. */
    fun loadAndShowAdWithJob(
        adLoader: AdController, placement: String, listener: AdRequestListener?, widgetDetail: IKSdkProdWidgetDetailDto?,
        showJob: Job,
    ) {
        // With no listener nothing is shown and showJob is never passed on.
        if (listener == null) return
        adLoader.showAd(scope, placement, AdScriptName.getShowValue(), BannerCollapseListener2(listener, showJob, placement, widgetDetail))
    }

    /** The waterfall of the collapsible banner's units, then its backup. */
    suspend fun showAdSuspend(
        allowFallback: Boolean, listener: AdRequestListener?, placement: String, allowShow: Boolean,
        widgetDetail: IKSdkProdWidgetDetailDto?,
    ) {
        // Delegates to the manager with false as its last argument; a null listener makes the call
        // return without showing anything.
        if (listener != null) BannerCollapseManager.showWidgetSuspend(placement, widgetDetail, listener, false)
    }

    /** Loads and shows the collapsible banner's backup; [listener] hears a failure. */
    fun showBackupAd(screen: String, widgetDetail: IKSdkProdWidgetDetailDto?, error: IKAdError, listener: AdRequestListener) {
        // Only an explicit false skips the backup: a null widgetDetail or a null enableBackup both
        // go on to load it. The skip is reported with the show script value and the string
        // unknown.
        if (widgetDetail?.enableBackup == false) {
            listener.onAdShowFailed(error, AdScriptName.getShowValue(), "unknown")
            return
        }
        // Passing a fresh SupervisorJob replaces the scope's job as parent, so cancelling the
        // scope does not stop this backup load, and a failure here does not cancel the scope's
        // other coroutines.
        scope.launch(SupervisorJob()) { loadBannerBackupAd(listener, error, screen, AdScriptName.getShowValue()) }
    }
}
