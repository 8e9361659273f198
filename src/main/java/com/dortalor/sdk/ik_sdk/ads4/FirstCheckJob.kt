/*
 * Asks the ad-manager loader to load with argument 4 and returns its result.
 */
package com.dortalor.sdk.ik_sdk.ads4

internal suspend fun firstCheckJob(isLoadFromShow: Boolean): Boolean =
    NativeAdController.adManagerLoader.loadAd(isLoadFromShow, 4)
