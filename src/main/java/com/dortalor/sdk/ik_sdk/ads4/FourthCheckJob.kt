/*
 * Asks pagLoader to load with argument 4, returning false if pagLoader is null.
 */
package com.dortalor.sdk.ik_sdk.ads4

internal suspend fun fourthCheckJob(isLoadFromShow: Boolean): Boolean =
    NativeAdController.pagLoader?.loadAd(isLoadFromShow, 4) ?: false
