package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callbacks.AdLoadResult

/** A full-screen preload that gave an ad. */
object AdLoadSuccess : AdLoadResult()

/** A full-screen preload that failed with [error]. */
class AdLoadFailure(val error: IKAdError) : AdLoadResult()
