/*
 * Suspends the caller for 1000 milliseconds; cancelling the coroutine ends the wait early.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay

internal class DelayOneSecondLoad {
    suspend fun run() {
        delay(1000)
    }
}
