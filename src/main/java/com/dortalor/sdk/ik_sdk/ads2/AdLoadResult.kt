/*
 * The outcome a widget's pending load completes with: shown, or failed with its error.
 */
package com.dortalor.sdk.ik_sdk.ads2

/** What a widget's load came to: an ad shown, or why none was. */
sealed class AdLoadResult {
    object Shown : AdLoadResult()

    class Failed(val error: com.dortalor.android.sdk.data.dto.pub.IKAdError) : AdLoadResult()
}
