/*
 * Suspending hook that passes a failed show to AdController.showCustom.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal suspend fun showAdError(activity: Activity, screen: String?, error: IKAdError, callback: AdDisplayCallback) {
    AdController.showCustom(activity, screen, error, callback)
}
