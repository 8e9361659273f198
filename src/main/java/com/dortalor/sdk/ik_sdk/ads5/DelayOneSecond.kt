/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay

internal class DelayOneSecond {
    suspend fun run() {
        delay(1000)
    }
}
