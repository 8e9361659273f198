package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.delay

/**
 * Task to add a 1-second delay.
 */
internal class ShortDelayTask {
    /**
     * Suspends, not blocks, for 1000 ms; cancelling the caller's job ends it early.
     */
    suspend fun execute() {
        delay(1000L)
    }
}
