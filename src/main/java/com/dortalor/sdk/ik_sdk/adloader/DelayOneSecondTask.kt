package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.delay

/**
 * This copy is private to its file, so it does not clash with the internal function of the same
 * name.
 */
private suspend fun delayOneSecond() {
    delay(1000L)
}
