/*
 * Process-wide switches read by the ad flows, plus a check of the stored interstitial config; the
 * flags are plain static fields with no locking.
 */
package com.dortalor.sdk.ik_sdk.logging

import com.dortalor.sdk.ik_sdk.database.DtoFetcher

/**
 * The app was opened from an SDK notification card (FCM feature): its first interstitial comes from
 * the "feature_fcm" adapters; [targetClass] is the activity the card opens.
 */
object FcmFeatureFlag {
    @JvmStatic
    var enabled = false

    @JvmStatic
    var targetClass: Class<*>? = null

    @JvmStatic
    fun isEnabled() = enabled
}

/** The "meta" ad flow (adapters labelled meta_<label>, the H5 interstitial preload): off by default. */
object MetaFlowConfig {
    @JvmStatic
    var isActive = false

    @JvmStatic
    fun isEnabled() = isActive
}

/** Whether the interstitial of a label may be preloaded: its adapters are in the stored config. */
object PreloadChecker {
    /**
     * Only adapters whose enable is exactly true count, so a null enable means off; no stored
     * config, or one with no adapters, gives false.
     */
    @JvmStatic
    suspend fun canPreload(fetcher: DtoFetcher, label: String): Boolean =
        fetcher.loadSdkInter()?.adapters.orEmpty().any { it.enable == true && it.label == label }
}
