/*
 * A single failure callback that carries the error along with the ad unit id and the format as
 * plain strings.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears a full-screen native show that could not be made, with the ad unit and the format. */
interface NativeFullscreenEventListener {
    fun onAdShowFail(error: IKAdError, adUnitId: String, adFormat: String)
}
