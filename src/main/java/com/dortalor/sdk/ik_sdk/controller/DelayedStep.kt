/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.sdk.ik_sdk.controller

internal class DelayedStep { suspend fun run() { kotlinx.coroutines.delay(1000L) } }
