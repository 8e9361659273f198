/*
 * Loads a backup banner after an earlier ad error, through the MAX loader held in AdConfigCache.
 * The cached banner adapter must be present and enabled and must resolve to an ad unit. If any of
 * these checks fails, the original error goes back to the listener with network "unknown" and
 * nothing is loaded. Otherwise AdNetworkBase.loadBannerAd runs in the cache's scope, and its
 * results go to a BackupAdLoadListener that wraps the caller's listener.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase

internal suspend fun loadBannerBackupAd(
    listener: AdEventListener2,
    adError: IKAdError,
    adUnitId: String,
    requestTag: String,
) {
    val adapter = AdConfigCache.loadBannerAdapters()
    if (adapter == null || !adapter.enable) {
        AdLogger.log("IKBannerCollapseBannerController") { "loadAndShowBackupAd_ onAdShowFail" }
        listener.onAdLoadFailed(adError, adUnitId,  "unknown")
        return
    }
    val unit = AdConfigCache.loadAdUnit(adapter)
    if (unit == null) {
        listener.onAdLoadFailed(adError, adUnitId, "unknown")
        return
    }

    // Only the MAX network value yields a loader; any other network value gives null and takes the
    // failure path below.
    val adLoaderAd = when (adapter.adNetwork) {
        AdNetwork.AD_MAX.value -> {
            AdConfigCache.maxLoaderLazy.value
        }
        else -> {
            null
        }
    }
    if (adLoaderAd == null) {
        AdLogger.log("IKBannerCollapseBannerController") { "loadAndShowBackupAd_ onAdShowFail_ network invalid" }
        listener.onAdLoadFailed(adError, adUnitId, "unknown")
        return
    }

    AdLogger.log("IKBannerCollapseBannerController") { "loadAndShowBackupAd_ loadSingleAdTimeout" }
    // Carries the caller's listener, placement, loader and request tag, so the load outcome can be
    // reported against this request.
    val bannerLoadListener = BackupAdLoadListener(listener, adUnitId, adLoaderAd, requestTag)
    AdNetworkBase.loadBannerAd(
        adRequest = adLoaderAd, scope = AdConfigCache.scope, requestId = requestTag,
        adUnitDto = unit, placement = adUnitId, safeMode = false, listener = bannerLoadListener
    )
}
