/*
 * Suspends the calling coroutine for 1000 milliseconds, then returns.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay

class ShowDelayCoroutine {
    suspend operator fun invoke() {
        delay(1000)
    }
}
