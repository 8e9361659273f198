/*
 * Suspends the caller for one second; ProcessShowAd runs it as the Ad Manager branch's pending
 * job.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay

internal class DelayOneSecondRetry {
    suspend fun run() {
        delay(1000)
    }
}
