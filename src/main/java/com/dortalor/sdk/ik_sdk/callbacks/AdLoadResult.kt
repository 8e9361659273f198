/*
 * Success is one shared object and a failure carries its IKAdError, so callers branch with an is
 * check.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The result of a load flow, handed through a deferred. */
abstract class AdLoadResult

object AdLoadSuccess : AdLoadResult()

class AdLoadFailure(val error: IKAdError) : AdLoadResult()
