/*
 * Pauses the calling coroutine for one second without holding its thread.
 */
package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay

internal class DelayOneSecondShow {
    suspend fun run() {
        delay(1000)
    }
}
