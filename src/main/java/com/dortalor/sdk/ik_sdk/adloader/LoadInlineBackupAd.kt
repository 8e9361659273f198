/*
 * Loads a backup inline banner after an earlier ad error, taking the adapter, ad unit, MAX loader
 * and scope from BannerCollapseInlineController. It checks three things in order: the adapter is
 * present and enabled, it maps to an ad unit, and its network is MAX. The first check that fails
 * reports the original error with network "unknown" and returns. Because the listener is nullable,
 * a failure with no listener ends quietly. A null listener is still passed into the
 * BannerLoadListener when loading goes ahead.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.dortalor.sdk.ik_sdk.loader2.AdNetworkBase

internal suspend fun loadInlineBackupAd(
    listener: AdEventListener2?,
    adError: IKAdError,
    adUnitId: String,
    requestTag: String,
) {
    // A missing adapter and a disabled adapter take the same failure path.
    val adapter = BannerCollapseInlineController.loadInlineAdapters()
    if (adapter == null || !adapter.enable) {
        AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ onAdShowFail" }
        listener?.onAdLoadFailed(adError, adUnitId, "unknown")
        return
    }
    val unit = BannerCollapseInlineController.loadAdUnit(adapter)
    if (unit == null) {
        listener?.onAdLoadFailed(adError, adUnitId, "unknown")
        AdLogger.log("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ loadSingleAdTimeout" }
        return
    }
    // Only AD_MAX maps to a loader, and it is created lazily on first access; every other network
    // gives null.
    val adLoaderAd = when (adapter.adNetwork) {
        AdNetwork.AD_MAX.value -> {
            BannerCollapseInlineController.maxLoaderLazy.value
        }

        else -> {
            null
        }
    }
    if (adLoaderAd == null) {
        AdLogger.log("IKBannerCollapseInlineController") {
            "loadAndShowBackupAd_ onAdShowFail_ network invalid"
        }
        listener?.onAdLoadFailed(adError, adUnitId, "unknown")
        return
    }
    AdLogger.log("IKBannerCollapseInlineController") {
        "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
    }
    val bannerLoadListener = BannerLoadListener(listener, adUnitId, adLoaderAd, requestTag)
    // The request tag serves as the request id, and the placement is the original adUnitId, not
    // the unit resolved above.
    AdNetworkBase.loadBannerAd(
        adRequest = adLoaderAd,
        scope = BannerCollapseInlineController.scope,
        requestId = requestTag,
        adUnitDto = unit,
        placement = adUnitId,
        safeMode = false,
        listener = bannerLoadListener,
    )
}
