/*
 * Outcome callbacks for a start-up ad; only onAdsError has a default, so the other two must be
 * implemented.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears how a start-up (first) ad ends: closed, not shown, or an error of the flow. */
interface AdsListener {
    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)

    fun onAdsError(code: Int, format: String) {}
}
