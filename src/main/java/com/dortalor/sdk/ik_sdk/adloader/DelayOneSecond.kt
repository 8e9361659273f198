/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.delay

internal suspend fun delayOneSecond() {
    delay(1000L)
}
