/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.callback

import kotlinx.coroutines.delay

class DelayOneSecondCoroutine() {
    suspend fun run() {
        delay(1000)
    }
}
