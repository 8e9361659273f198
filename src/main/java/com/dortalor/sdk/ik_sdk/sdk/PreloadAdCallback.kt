/*
 * Callback that, on top of LoadAdCallback, receives the priority entries of the ads loaded for a
 * screen.
 */
package com.dortalor.sdk.ik_sdk.sdk

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.LoadAdCallback

/** Hears the kept ads of a format for [screen], as their priorities. */
interface PreloadAdCallback : LoadAdCallback {
    fun onAdsLoaded(screen: String, priorities: ArrayList<SDKAdPriorityDto>)
}
