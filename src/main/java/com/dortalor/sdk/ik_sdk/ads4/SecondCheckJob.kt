/*
 * Asks the AdMob loader to load with argument 4 and returns its result.
 */
package com.dortalor.sdk.ik_sdk.ads4

internal suspend fun secondCheckJob(isLoadFromShow: Boolean): Boolean =
    NativeAdController.adMobLoader.loadAd(isLoadFromShow, 4)
