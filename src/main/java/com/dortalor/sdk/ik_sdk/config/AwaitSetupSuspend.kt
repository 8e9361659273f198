/*
 * Suspends the caller until EventFlusher.awaitSetup returns, and adds no work of its own.
 */
package com.dortalor.sdk.ik_sdk.config

internal suspend fun awaitSetup() {
    EventFlusher.awaitSetup()
}
