/*
 * Reports whether the MAX native ad loader class can be loaded by reflection.
 */
package com.dortalor.sdk.ik_sdk.max

/** Whether the MAX SDK is in the app, so that its formats can load. */
object MaxSdkCheck {
    /**
     * Any failure of Class.forName, not only a missing class, gives false.
     */
    @JvmStatic
    fun isAvailable(): Boolean =
        runCatching { Class.forName("com.applovin.mediation.nativeAds.MaxNativeAdLoader") }.isSuccess
}
