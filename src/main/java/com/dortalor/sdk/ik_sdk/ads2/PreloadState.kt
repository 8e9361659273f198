package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** A native preload of [adKey] gave an ad. */
data class PreloadLoaded(val adKey: String)

/** A native preload of [adKey] failed with [error]. */
data class PreloadFailed(val adKey: String, val error: IKAdError)
