/*
 * True exactly when AdState.isShowingAd is false.
 */
package com.dortalor.sdk.ik_sdk.utils

import com.dortalor.sdk.ik_sdk.logging.AdState

/** Whether an ad may be shown now: not while a full-screen ad is on screen. */
object ShowAdValidator {
    fun isValid(): Boolean = !AdState.isShowingAd
}
