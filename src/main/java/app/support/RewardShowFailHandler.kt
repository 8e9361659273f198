/*
 * A single-method fun interface, so a Kotlin lambda can serve as the handler.
 */
package app.support

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Handles a rewarded show that failed. */
fun interface RewardShowFailHandler {
    fun invoke(error: IKAdError)
}
