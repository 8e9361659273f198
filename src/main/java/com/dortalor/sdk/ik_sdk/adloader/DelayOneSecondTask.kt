package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.delay

/**
 * The one-second task a priority show is tied to.
 */
internal class DelayOneSecondTask { suspend fun execute() {
    delay(1000L)
} }
