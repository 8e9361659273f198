package com.dortalor.sdk.ik_sdk.loader2

import kotlinx.coroutines.delay

/**
 * Waits one minute, then clears the owner's loading flag.
 */
internal class ResetLoadingDelay(private val owner: JobUtils) {
    suspend fun run() {
        // 60_000 ms is one minute.
        delay(60_000)
        owner.setLoading(false)
    }
}
