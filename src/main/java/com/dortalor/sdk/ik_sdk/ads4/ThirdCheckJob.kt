/*
 * Asks maxLoader to load with argument 4, returning false if maxLoader is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

internal suspend fun thirdCheckJob(isLoadFromShow: Boolean): Boolean =
    NativeAdController.maxLoader?.loadAd(isLoadFromShow, 4) ?: false
