/*
 * Looks the Pangle native ad class up by name; any lookup failure means the SDK is absent.
 */
package com.dortalor.sdk.ik_sdk.ads

/** Whether the Pangle SDK is in the app, so that its formats can load. */
object PagSdkCheck {
    @JvmStatic
    fun isAvailable(): Boolean =
        runCatching { Class.forName("com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd") }.isSuccess
}
