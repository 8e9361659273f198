/*
 * Three callbacks, none returning a value. onLog passes an int with a format name, and
 * onAdsShowFail passes the IKAdError.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Hears how the start-up ad's show ends: a logged error step, closed, or not shown. */
interface AdsShowResultCallback {
    fun onLog(i: Int, format: String)

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
